package com.ixnevex.cloud.webtv.yunshang.user.activity;

import android.app.Activity;

/** Registered in the route table as "activity_mine"; the first commit holds nothing of this screen. */
public class MyActivityActivity extends Activity {
}
