package com.ixnevex.cloud.webtv.yunshang.news.union.government;

import android.app.Activity;

/** Registered in the route table as "gov"; the first commit holds nothing of this screen. */
public class GovernmentListActivity extends Activity {
}
