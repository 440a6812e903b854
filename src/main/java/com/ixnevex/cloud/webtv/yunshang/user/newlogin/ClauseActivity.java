package com.ixnevex.cloud.webtv.yunshang.user.newlogin;

import android.app.Activity;

/** Registered in the route table as "clause"; the first commit holds nothing of this screen. */
public class ClauseActivity extends Activity {
}
