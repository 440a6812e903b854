package com.ixnevex.cloud.webtv.yunshang.practice.circle;

import android.app.Activity;

/** Registered in the route table as "practice_circle"; the first commit holds nothing of this screen. */
public class PracticeCircleActivity extends Activity {
}
