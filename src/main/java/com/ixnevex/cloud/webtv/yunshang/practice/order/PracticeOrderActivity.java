package com.ixnevex.cloud.webtv.yunshang.practice.order;

import android.app.Activity;

/** Registered in the route table as "practice_order"; the first commit holds nothing of this screen. */
public class PracticeOrderActivity extends Activity {
}
