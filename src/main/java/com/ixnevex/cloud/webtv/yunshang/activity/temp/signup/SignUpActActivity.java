package com.ixnevex.cloud.webtv.yunshang.activity.temp.signup;

import android.app.Activity;

/** Registered in the route table as "sign_up_act"; the first commit holds nothing of this screen. */
public class SignUpActActivity extends Activity {
}
