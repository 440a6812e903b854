package com.ixnevex.cloud.webtv.yunshang.scoop.addscoop;

/** Route "scoop_pic"; the first commit holds nothing of it. */
public class ScoopAddPictureActivity extends android.app.Activity {
}
