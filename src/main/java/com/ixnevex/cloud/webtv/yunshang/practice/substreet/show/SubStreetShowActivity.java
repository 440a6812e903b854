package com.ixnevex.cloud.webtv.yunshang.practice.substreet.show;

import android.app.Activity;

/** Registered in the route table as "practice_sub_street_show"; the first commit holds nothing of this screen. */
public class SubStreetShowActivity extends Activity {
}
