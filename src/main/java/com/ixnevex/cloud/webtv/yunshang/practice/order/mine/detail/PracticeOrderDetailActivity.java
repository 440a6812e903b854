package com.ixnevex.cloud.webtv.yunshang.practice.order.mine.detail;

import android.app.Activity;

/** Registered in the route table as "practice_order_detail"; the first commit holds nothing of this screen. */
public class PracticeOrderDetailActivity extends Activity {
}
