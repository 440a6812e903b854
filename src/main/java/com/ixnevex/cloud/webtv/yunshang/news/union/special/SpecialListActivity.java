package com.ixnevex.cloud.webtv.yunshang.news.union.special;

import android.app.Activity;

/** Registered in the route table as "special"; the first commit holds nothing of this screen. */
public class SpecialListActivity extends Activity {
}
