package com.ixnevex.cloud.webtv.yunshang.practice.activity;

import android.app.Activity;

/** Registered in the route table as "practice_activity_list"; the first commit holds nothing of this screen. */
public class PracticeActActivity extends Activity {
}
