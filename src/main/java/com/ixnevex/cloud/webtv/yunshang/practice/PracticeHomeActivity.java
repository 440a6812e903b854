package com.ixnevex.cloud.webtv.yunshang.practice;

import android.app.Activity;

/** Registered in the route table as "practice_home"; the first commit holds nothing of this screen. */
public class PracticeHomeActivity extends Activity {
}
