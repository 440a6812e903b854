package com.ixnevex.cloud.webtv.yunshang.user.scoop.mine;

import android.app.Activity;

/** Registered in the route table as "scoop_mine"; the first commit holds nothing of this screen. */
public class ScoopMineActivity extends Activity {
}
