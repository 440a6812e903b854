package com.ixnevex.cloud.webtv.yunshang.scoop.detail;

import android.app.Activity;

/** Registered in the route table as "scoop_detail"; the first commit holds nothing of this screen. */
public class ScoopDetailActivity extends Activity {
}
