package com.ixnevex.cloud.webtv.yunshang.scoop;

/** Route "scoop"; the first commit holds nothing of it. */
public class ScoopHomeActivity extends android.app.Activity {
}
