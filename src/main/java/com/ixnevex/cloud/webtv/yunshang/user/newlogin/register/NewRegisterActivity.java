package com.ixnevex.cloud.webtv.yunshang.user.newlogin.register;

import android.app.Activity;

/** Registered in the route table as "newregister"; the first commit holds nothing of this screen. */
public class NewRegisterActivity extends Activity {
}
