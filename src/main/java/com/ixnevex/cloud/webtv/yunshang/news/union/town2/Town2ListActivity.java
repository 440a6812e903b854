package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

import android.app.Activity;

/** Registered in the route table as "union_town2"; the first commit holds nothing of this screen. */
public class Town2ListActivity extends Activity {
}
