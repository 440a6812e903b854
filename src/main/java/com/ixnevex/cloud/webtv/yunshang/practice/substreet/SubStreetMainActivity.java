package com.ixnevex.cloud.webtv.yunshang.practice.substreet;

import android.app.Activity;

/** Registered in the route table as "practice_sub_street"; the first commit holds nothing of this screen. */
public class SubStreetMainActivity extends Activity {
}
