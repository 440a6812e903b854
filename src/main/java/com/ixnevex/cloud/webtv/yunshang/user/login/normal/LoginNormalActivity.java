package com.ixnevex.cloud.webtv.yunshang.user.login.normal;

/** Route "login_normal"; the first commit holds nothing of it. */
public class LoginNormalActivity extends android.app.Activity {
}
