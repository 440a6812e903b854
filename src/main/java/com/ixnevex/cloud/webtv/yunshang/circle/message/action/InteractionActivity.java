package com.ixnevex.cloud.webtv.yunshang.circle.message.action;

/** Route "message_interaction"; the first commit holds nothing of it. */
public class InteractionActivity extends android.app.Activity {
}
