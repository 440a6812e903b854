package com.ixnevex.cloud.webtv.yunshang.user.share;

/** Route "share_Home"; the first commit holds nothing of it. */
public class ShareHome extends android.app.Activity {
}
