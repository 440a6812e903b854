package com.ixnevex.cloud.webtv.yunshang.news.union.town.qxtown;

/** Route "town_qx_detail"; the first commit holds nothing of it. */
public class TownQXDetailActivity extends android.app.Activity {
}
