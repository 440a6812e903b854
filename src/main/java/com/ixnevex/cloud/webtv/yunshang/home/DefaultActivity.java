package com.ixnevex.cloud.webtv.yunshang.home;

/** Route "activity_default"; the first commit holds nothing of it. */
public class DefaultActivity extends android.app.Activity {
}
