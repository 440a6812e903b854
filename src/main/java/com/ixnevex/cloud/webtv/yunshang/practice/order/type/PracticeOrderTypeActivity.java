package com.ixnevex.cloud.webtv.yunshang.practice.order.type;

import android.app.Activity;

/** Registered in the route table as "practice_order_type"; the first commit holds nothing of this screen. */
public class PracticeOrderTypeActivity extends Activity {
}
