package com.ixnevex.cloud.webtv.yunshang.user.scoop.attention;

import android.app.Activity;

/** Registered in the route table as "scoop_attention"; the first commit holds nothing of this screen. */
public class ScoopMyAttentionActivity extends Activity {
}
