package com.ixnevex.cloud.webtv.yunshang.circle.new_message;

import android.app.Activity;

/** Registered in the route table as "new_message"; the first commit holds nothing of this screen. */
public class MessageActivity extends Activity {
}
