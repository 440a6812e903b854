package com.ixnevex.cloud.webtv.yunshang.practice.order.mine.detail;

/** Route "practice_order_detail"; the first commit holds nothing of it. */
public class PracticeOrderDetailActivity extends android.app.Activity {
}
