package com.ixnevex.cloud.webtv.yunshang.news.union.town;

import android.app.Activity;

/** Registered in the route table as "town"; the first commit holds nothing of this screen. */
public class TownListActivity extends Activity {
}
