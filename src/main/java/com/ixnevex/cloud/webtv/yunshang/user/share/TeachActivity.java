package com.ixnevex.cloud.webtv.yunshang.user.share;

/** Route "teachactivity"; the first commit holds nothing of it. */
public class TeachActivity extends android.app.Activity {
}
