package com.ixnevex.cloud.webtv.yunshang.practice.center;

import android.app.Activity;

/** Registered in the route table as "practice_center"; the first commit holds nothing of this screen. */
public class PracticeCenterActivity extends Activity {
}
