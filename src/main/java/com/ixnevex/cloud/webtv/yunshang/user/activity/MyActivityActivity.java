package com.ixnevex.cloud.webtv.yunshang.user.activity;

/** Route "activity_mine"; the first commit holds nothing of it. */
public class MyActivityActivity extends android.app.Activity {
}
