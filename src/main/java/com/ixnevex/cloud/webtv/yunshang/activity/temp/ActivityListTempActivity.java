package com.ixnevex.cloud.webtv.yunshang.activity.temp;

/** Route "activity_list_temp"; the first commit holds nothing of it. */
public class ActivityListTempActivity extends android.app.Activity {
}
