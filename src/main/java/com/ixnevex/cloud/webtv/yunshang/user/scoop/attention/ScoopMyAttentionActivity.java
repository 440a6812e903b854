package com.ixnevex.cloud.webtv.yunshang.user.scoop.attention;

/** Route "scoop_attention"; the first commit holds nothing of it. */
public class ScoopMyAttentionActivity extends android.app.Activity {
}
