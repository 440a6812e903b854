package com.ixnevex.cloud.webtv.yunshang.user.collect;

import android.app.Activity;

/** Registered in the route table as "collect"; the first commit holds nothing of this screen. */
public class CollectActivity extends Activity {
}
