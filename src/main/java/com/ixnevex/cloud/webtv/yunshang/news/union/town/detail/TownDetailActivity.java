package com.ixnevex.cloud.webtv.yunshang.news.union.town.detail;

import android.app.Activity;

/** Registered in the route table as "detail_town"; the first commit holds nothing of this screen. */
public class TownDetailActivity extends Activity {
}
