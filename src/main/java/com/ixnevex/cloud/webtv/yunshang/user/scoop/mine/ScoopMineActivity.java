package com.ixnevex.cloud.webtv.yunshang.user.scoop.mine;

/** Route "scoop_mine"; the first commit holds nothing of it. */
public class ScoopMineActivity extends android.app.Activity {
}
