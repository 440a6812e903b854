package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

/** Route "circle_user"; the first commit holds nothing of it. */
public class CircleUserActivity extends android.app.Activity {
}
