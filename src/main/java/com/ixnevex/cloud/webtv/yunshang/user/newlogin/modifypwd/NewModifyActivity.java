package com.ixnevex.cloud.webtv.yunshang.user.newlogin.modifypwd;

import android.app.Activity;

/** Registered in the route table as "newmodify"; the first commit holds nothing of this screen. */
public class NewModifyActivity extends Activity {
}
