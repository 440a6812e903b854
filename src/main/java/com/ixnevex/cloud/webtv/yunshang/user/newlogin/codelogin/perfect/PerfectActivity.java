package com.ixnevex.cloud.webtv.yunshang.user.newlogin.codelogin.perfect;

import android.app.Activity;

/** Registered in the route table as "perfect"; the first commit holds nothing of this screen. */
public class PerfectActivity extends Activity {
}
