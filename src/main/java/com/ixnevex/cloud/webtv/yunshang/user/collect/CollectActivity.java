package com.ixnevex.cloud.webtv.yunshang.user.collect;

/** Route "collect"; the first commit holds nothing of it. */
public class CollectActivity extends android.app.Activity {
}
