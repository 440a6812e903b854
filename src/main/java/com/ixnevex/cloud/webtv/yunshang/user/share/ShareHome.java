package com.ixnevex.cloud.webtv.yunshang.user.share;

import android.app.Activity;

/** Registered in the route table as "share_Home"; the first commit holds nothing of this screen. */
public class ShareHome extends Activity {
}
