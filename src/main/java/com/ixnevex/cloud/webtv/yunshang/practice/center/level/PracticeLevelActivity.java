package com.ixnevex.cloud.webtv.yunshang.practice.center.level;

import android.app.Activity;

/** Registered in the route table as "practice_level"; the first commit holds nothing of this screen. */
public class PracticeLevelActivity extends Activity {
}
