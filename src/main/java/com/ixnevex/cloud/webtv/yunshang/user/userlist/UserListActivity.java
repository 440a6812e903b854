package com.ixnevex.cloud.webtv.yunshang.user.userlist;

/** Route "user_list"; the first commit holds nothing of it. */
public class UserListActivity extends android.app.Activity {
}
