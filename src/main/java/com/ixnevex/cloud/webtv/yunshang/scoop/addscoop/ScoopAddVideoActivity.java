package com.ixnevex.cloud.webtv.yunshang.scoop.addscoop;

/** Route "scoop_video"; the first commit holds nothing of it. */
public class ScoopAddVideoActivity extends android.app.Activity {
}
