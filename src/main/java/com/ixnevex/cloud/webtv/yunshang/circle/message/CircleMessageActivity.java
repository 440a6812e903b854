package com.ixnevex.cloud.webtv.yunshang.circle.message;

/** Route "circle_messages"; the first commit holds nothing of it. */
public class CircleMessageActivity extends android.app.Activity {
}
