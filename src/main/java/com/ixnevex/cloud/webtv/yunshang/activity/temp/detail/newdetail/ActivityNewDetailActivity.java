package com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail;

import android.app.Activity;

/** Registered in the route table as "activity_newdetail"; the first commit holds nothing of this screen. */
public class ActivityNewDetailActivity extends Activity {
}
