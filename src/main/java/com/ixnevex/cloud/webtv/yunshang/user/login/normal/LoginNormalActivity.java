package com.ixnevex.cloud.webtv.yunshang.user.login.normal;

import android.app.Activity;

/** Registered in the route table as "login_normal"; the first commit holds nothing of this screen. */
public class LoginNormalActivity extends Activity {
}
