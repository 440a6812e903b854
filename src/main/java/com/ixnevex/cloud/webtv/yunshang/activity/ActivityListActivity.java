package com.ixnevex.cloud.webtv.yunshang.activity;

import android.app.Activity;

/** Registered in the route table as "activity_list"; the first commit holds nothing of this screen. */
public class ActivityListActivity extends Activity {
}
