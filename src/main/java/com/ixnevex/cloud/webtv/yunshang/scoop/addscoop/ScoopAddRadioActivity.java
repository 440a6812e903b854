package com.ixnevex.cloud.webtv.yunshang.scoop.addscoop;

/** Route "scoop_radio"; the first commit holds nothing of it. */
public class ScoopAddRadioActivity extends android.app.Activity {
}
