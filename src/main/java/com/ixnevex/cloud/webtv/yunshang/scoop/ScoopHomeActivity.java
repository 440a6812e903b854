package com.ixnevex.cloud.webtv.yunshang.scoop;

import android.app.Activity;

/** Registered in the route table as "scoop"; the first commit holds nothing of this screen. */
public class ScoopHomeActivity extends Activity {
}
