package com.ixnevex.cloud.webtv.yunshang.practice.map;

import android.app.Activity;

/** Registered in the route table as "practice_map"; the first commit holds nothing of this screen. */
public class PracticeMapActivity extends Activity {
}
