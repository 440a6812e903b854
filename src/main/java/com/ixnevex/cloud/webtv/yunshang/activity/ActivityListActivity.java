package com.ixnevex.cloud.webtv.yunshang.activity;

/** Route "activity_list"; the first commit holds nothing of it. */
public class ActivityListActivity extends android.app.Activity {
}
