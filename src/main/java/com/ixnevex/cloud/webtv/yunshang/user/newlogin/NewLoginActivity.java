package com.ixnevex.cloud.webtv.yunshang.user.newlogin;

import android.app.Activity;

/** Registered in the route table as "newlogin_code"; the first commit holds nothing of this screen. */
public class NewLoginActivity extends Activity {
}
