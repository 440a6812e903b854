package com.ixnevex.cloud.webtv.yunshang.user.newlogin.register;

/** Route "newregister"; the first commit holds nothing of it. */
public class NewRegisterActivity extends android.app.Activity {
}
