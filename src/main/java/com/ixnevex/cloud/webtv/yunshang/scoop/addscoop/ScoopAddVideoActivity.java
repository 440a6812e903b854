package com.ixnevex.cloud.webtv.yunshang.scoop.addscoop;

import android.app.Activity;

/** Registered in the route table as "scoop_video"; the first commit holds nothing of this screen. */
public class ScoopAddVideoActivity extends Activity {
}
