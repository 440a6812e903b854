package com.ixnevex.cloud.webtv.yunshang.practice.map.sign;

import android.app.Activity;

/** Registered in the route table as "practice_sign_home"; the first commit holds nothing of this screen. */
public class PracticeSignHomeActivity extends Activity {
}
