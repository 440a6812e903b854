package com.ixnevex.cloud.webtv.yunshang.user.userinfo;

/** Route "userinfo"; the first commit holds nothing of it. */
public class UserInfoActivity extends android.app.Activity {
}
