package com.ixnevex.cloud.webtv.yunshang.news.union.town;

import android.app.Activity;

/** Registered in the route table as "union_town3"; the first commit holds nothing of this screen. */
public class Town3ListActivity extends Activity {
}
