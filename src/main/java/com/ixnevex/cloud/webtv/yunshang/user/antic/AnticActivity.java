package com.ixnevex.cloud.webtv.yunshang.user.antic;

import android.app.Activity;

/** Registered in the route table as "Antic"; the first commit holds nothing of this screen. */
public class AnticActivity extends Activity {
}
