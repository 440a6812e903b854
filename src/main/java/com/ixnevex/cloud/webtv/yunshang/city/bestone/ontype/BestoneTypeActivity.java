package com.ixnevex.cloud.webtv.yunshang.city.bestone.ontype;

import android.app.Activity;

/** Registered in the route table as "bestone_type_list"; the first commit holds nothing of this screen. */
public class BestoneTypeActivity extends Activity {
}
