package com.ixnevex.cloud.webtv.yunshang.user.share;

import android.app.Activity;

/** Registered in the route table as "teachactivity"; the first commit holds nothing of this screen. */
public class TeachActivity extends Activity {
}
