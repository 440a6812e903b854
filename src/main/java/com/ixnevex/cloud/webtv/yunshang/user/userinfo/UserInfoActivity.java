package com.ixnevex.cloud.webtv.yunshang.user.userinfo;

import android.app.Activity;

/** Registered in the route table as "userinfo"; the first commit holds nothing of this screen. */
public class UserInfoActivity extends Activity {
}
