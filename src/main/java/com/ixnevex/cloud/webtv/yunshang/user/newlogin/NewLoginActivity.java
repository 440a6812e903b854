package com.ixnevex.cloud.webtv.yunshang.user.newlogin;

/** Route "newlogin_code"; the first commit holds nothing of it. */
public class NewLoginActivity extends android.app.Activity {
}
