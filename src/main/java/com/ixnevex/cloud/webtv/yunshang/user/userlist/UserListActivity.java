package com.ixnevex.cloud.webtv.yunshang.user.userlist;

import android.app.Activity;

/** Registered in the route table as "user_list"; the first commit holds nothing of this screen. */
public class UserListActivity extends Activity {
}
