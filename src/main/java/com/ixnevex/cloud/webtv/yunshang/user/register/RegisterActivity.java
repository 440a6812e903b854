package com.ixnevex.cloud.webtv.yunshang.user.register;

import android.app.Activity;

/** Registered in the route table as "register"; the first commit holds nothing of this screen. */
public class RegisterActivity extends Activity {
}
