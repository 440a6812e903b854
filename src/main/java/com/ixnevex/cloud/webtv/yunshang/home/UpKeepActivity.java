package com.ixnevex.cloud.webtv.yunshang.home;

/** Route "upkeep"; the first commit holds nothing of it. */
public class UpKeepActivity extends android.app.Activity {
}
