package com.ixnevex.cloud.webtv.yunshang.user.register;

/** Route "register"; the first commit holds nothing of it. */
public class RegisterActivity extends android.app.Activity {
}
