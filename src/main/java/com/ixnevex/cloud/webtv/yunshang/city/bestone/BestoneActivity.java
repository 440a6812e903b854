package com.ixnevex.cloud.webtv.yunshang.city.bestone;

import android.app.Activity;

/** Registered in the route table as "bestone_type"; the first commit holds nothing of this screen. */
public class BestoneActivity extends Activity {
}
