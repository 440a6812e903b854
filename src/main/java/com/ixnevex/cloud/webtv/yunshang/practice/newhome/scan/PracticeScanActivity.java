package com.ixnevex.cloud.webtv.yunshang.practice.newhome.scan;

import android.app.Activity;

/** Registered in the route table as "practice_scan"; the first commit holds nothing of this screen. */
public class PracticeScanActivity extends Activity {
}
