package com.ixnevex.cloud.webtv.yunshang.splash;

import android.app.Activity;

/** Registered in the route table as "splash"; the first commit holds nothing of this screen. */
public class SplashActivity extends Activity {
}
