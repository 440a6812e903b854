package com.ixnevex.cloud.webtv.yunshang.practice.order;

/** Route "practice_order"; the first commit holds nothing of it. */
public class PracticeOrderActivity extends android.app.Activity {
}
