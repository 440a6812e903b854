package com.ixnevex.cloud.webtv.yunshang.circle.add;

import android.app.Activity;

/** Registered in the route table as "circle_add"; the first commit holds nothing of this screen. */
public class AddCircleActivity extends Activity {
}
