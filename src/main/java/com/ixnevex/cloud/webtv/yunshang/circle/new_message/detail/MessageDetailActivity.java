package com.ixnevex.cloud.webtv.yunshang.circle.new_message.detail;

import android.app.Activity;

/** Registered in the route table as "message_detail"; the first commit holds nothing of this screen. */
public class MessageDetailActivity extends Activity {
}
