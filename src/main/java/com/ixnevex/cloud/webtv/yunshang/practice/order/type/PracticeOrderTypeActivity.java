package com.ixnevex.cloud.webtv.yunshang.practice.order.type;

/** Route "practice_order_type"; the first commit holds nothing of it. */
public class PracticeOrderTypeActivity extends android.app.Activity {
}
