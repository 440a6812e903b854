package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import android.app.Activity;

/** Registered in the route table as "circle_user"; the first commit holds nothing of this screen. */
public class CircleUserActivity extends Activity {
}
