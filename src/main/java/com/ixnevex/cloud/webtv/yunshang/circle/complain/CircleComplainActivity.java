package com.ixnevex.cloud.webtv.yunshang.circle.complain;

import android.app.Activity;

/** Registered in the route table as "circle_complain"; the first commit holds nothing of this screen. */
public class CircleComplainActivity extends Activity {
}
