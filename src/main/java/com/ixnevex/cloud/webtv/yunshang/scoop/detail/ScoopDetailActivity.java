package com.ixnevex.cloud.webtv.yunshang.scoop.detail;

/** Route "scoop_detail"; the first commit holds nothing of it. */
public class ScoopDetailActivity extends android.app.Activity {
}
