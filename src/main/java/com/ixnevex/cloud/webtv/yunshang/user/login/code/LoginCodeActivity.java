package com.ixnevex.cloud.webtv.yunshang.user.login.code;

/** Route "login_code"; the first commit holds nothing of it. */
public class LoginCodeActivity extends android.app.Activity {
}
