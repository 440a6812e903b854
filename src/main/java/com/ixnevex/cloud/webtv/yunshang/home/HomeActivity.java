package com.ixnevex.cloud.webtv.yunshang.home;

import android.app.Activity;

/** Registered in the route table as "home"; the first commit holds nothing of this screen. */
public class HomeActivity extends Activity {
}
