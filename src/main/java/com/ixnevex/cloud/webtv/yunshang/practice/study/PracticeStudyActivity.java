package com.ixnevex.cloud.webtv.yunshang.practice.study;

import android.app.Activity;

/** Registered in the route table as "practice_study"; the first commit holds nothing of this screen. */
public class PracticeStudyActivity extends Activity {
}
