package com.ixnevex.cloud.webtv.yunshang.news.union.town.qxtown;

/** Route "town_qx"; the first commit holds nothing of it. */
public class TownQXListActivity extends android.app.Activity {
}
