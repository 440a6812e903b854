package com.ixnevex.cloud.webtv.yunshang.practice.brand;

import android.app.Activity;

/** Registered in the route table as "practice_brand_list"; the first commit holds nothing of this screen. */
public class PracticeBrandListActivity extends Activity {
}
