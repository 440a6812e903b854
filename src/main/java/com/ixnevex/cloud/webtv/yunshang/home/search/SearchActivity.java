package com.ixnevex.cloud.webtv.yunshang.home.search;

import android.app.Activity;

/** Registered in the route table as "search"; the first commit holds nothing of this screen. */
public class SearchActivity extends Activity {
}
