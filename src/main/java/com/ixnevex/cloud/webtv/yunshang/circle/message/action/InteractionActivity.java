package com.ixnevex.cloud.webtv.yunshang.circle.message.action;

import android.app.Activity;

/** Registered in the route table as "message_interaction"; the first commit holds nothing of this screen. */
public class InteractionActivity extends Activity {
}
