package com.ixnevex.cloud.webtv.yunshang.scoop.addscoop;

import android.app.Activity;

/** Registered in the route table as "scoop_pic"; the first commit holds nothing of this screen. */
public class ScoopAddPictureActivity extends Activity {
}
