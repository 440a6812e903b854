package com.ixnevex.cloud.webtv.yunshang.user.message;

/** Route "message"; the first commit holds nothing of it. */
public class MessageActivity extends android.app.Activity {
}
