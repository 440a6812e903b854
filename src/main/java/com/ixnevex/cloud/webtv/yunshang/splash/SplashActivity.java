package com.ixnevex.cloud.webtv.yunshang.splash;

/** Route "splash"; the first commit holds nothing of it. */
public class SplashActivity extends android.app.Activity {
}
