package com.ixnevex.cloud.webtv.yunshang.user.message;

import android.app.Activity;

/** Registered in the route table as "message"; the first commit holds nothing of this screen. */
public class MessageActivity extends Activity {
}
