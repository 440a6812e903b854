package com.ixnevex.cloud.webtv.yunshang.practice.order.mine;

/** Route "practice_order_mine"; the first commit holds nothing of it. */
public class PracticeOrderMineActivity extends android.app.Activity {
}
