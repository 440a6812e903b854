package com.ixnevex.cloud.webtv.yunshang.user.share;

/** Route "share_Facingtwo"; the first commit holds nothing of it. */
public class ShareFacingtwo extends android.app.Activity {
}
