package com.ixnevex.cloud.webtv.yunshang.activity.temp.signup;

/** Route "sign_up_act"; the first commit holds nothing of it. */
public class SignUpActActivity extends android.app.Activity {
}
