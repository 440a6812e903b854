package com.ixnevex.cloud.webtv.yunshang.practice.substreet.detail;

import android.app.Activity;

/** Registered in the route table as "practice_street_detail"; the first commit holds nothing of this screen. */
public class StreetDetailActivity extends Activity {
}
