package com.ixnevex.cloud.webtv.yunshang.user.login.code;

import android.app.Activity;

/** Registered in the route table as "login_code"; the first commit holds nothing of this screen. */
public class LoginCodeActivity extends Activity {
}
