package com.ixnevex.cloud.webtv.yunshang.user.newlogin.wxlogin.binding;

import android.app.Activity;

/** Registered in the route table as "wblogin_binding"; the first commit holds nothing of this screen. */
public class BindingActivity extends Activity {
}
