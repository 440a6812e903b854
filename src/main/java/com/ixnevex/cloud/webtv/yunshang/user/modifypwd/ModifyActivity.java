package com.ixnevex.cloud.webtv.yunshang.user.modifypwd;

import android.app.Activity;

/** Registered in the route table as "modify"; the first commit holds nothing of this screen. */
public class ModifyActivity extends Activity {
}
