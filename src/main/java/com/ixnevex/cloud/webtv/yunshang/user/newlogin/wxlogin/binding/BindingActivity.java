package com.ixnevex.cloud.webtv.yunshang.user.newlogin.wxlogin.binding;

/** Route "wblogin_binding"; the first commit holds nothing of it. */
public class BindingActivity extends android.app.Activity {
}
