package com.ixnevex.cloud.webtv.yunshang.circle.new_message.detail;

/** Route "message_detail"; the first commit holds nothing of it. */
public class MessageDetailActivity extends android.app.Activity {
}
