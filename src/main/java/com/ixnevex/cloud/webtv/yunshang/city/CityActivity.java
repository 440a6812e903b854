package com.ixnevex.cloud.webtv.yunshang.city;

import android.app.Activity;

/** Registered in the route table as "city"; the first commit holds nothing of this screen. */
public class CityActivity extends Activity {
}
