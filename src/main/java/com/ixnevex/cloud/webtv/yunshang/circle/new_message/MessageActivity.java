package com.ixnevex.cloud.webtv.yunshang.circle.new_message;

/** Route "new_message"; the first commit holds nothing of it. */
public class MessageActivity extends android.app.Activity {
}
