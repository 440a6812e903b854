package com.ixnevex.cloud.webtv.yunshang.main;

import android.app.Activity;

/** Registered in the route table as "main"; the first commit holds nothing of this screen. */
public class MainActivity extends Activity {
}
