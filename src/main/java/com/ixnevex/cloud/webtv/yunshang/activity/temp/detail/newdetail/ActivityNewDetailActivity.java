package com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail;

/** Route "activity_newdetail"; the first commit holds nothing of it. */
public class ActivityNewDetailActivity extends android.app.Activity {
}
