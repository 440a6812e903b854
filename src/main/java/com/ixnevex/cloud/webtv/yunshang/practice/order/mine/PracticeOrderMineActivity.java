package com.ixnevex.cloud.webtv.yunshang.practice.order.mine;

import android.app.Activity;

/** Registered in the route table as "practice_order_mine"; the first commit holds nothing of this screen. */
public class PracticeOrderMineActivity extends Activity {
}
