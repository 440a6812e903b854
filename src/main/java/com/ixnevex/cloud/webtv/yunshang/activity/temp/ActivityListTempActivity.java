package com.ixnevex.cloud.webtv.yunshang.activity.temp;

import android.app.Activity;

/** Registered in the route table as "activity_list_temp"; the first commit holds nothing of this screen. */
public class ActivityListTempActivity extends Activity {
}
