package com.ixnevex.cloud.webtv.yunshang.home;

/** Route "home"; the first commit holds nothing of it. */
public class HomeActivity extends android.app.Activity {
}
