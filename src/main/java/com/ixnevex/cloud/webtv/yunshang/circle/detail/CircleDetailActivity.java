package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import android.app.Activity;

/** Registered in the route table as "circle_detail"; the first commit holds nothing of this screen. */
public class CircleDetailActivity extends Activity {
}
