package com.ixnevex.cloud.webtv.yunshang.news.union.town.qxtown;

import android.app.Activity;

/** Registered in the route table as "town_qx_detail"; the first commit holds nothing of this screen. */
public class TownQXDetailActivity extends Activity {
}
