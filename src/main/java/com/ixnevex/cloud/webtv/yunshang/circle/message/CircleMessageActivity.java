package com.ixnevex.cloud.webtv.yunshang.circle.message;

import android.app.Activity;

/** Registered in the route table as "circle_messages"; the first commit holds nothing of this screen. */
public class CircleMessageActivity extends Activity {
}
