package com.ixnevex.cloud.webtv.yunshang.news.union.town;

/** Route "town"; the first commit holds nothing of it. */
public class TownListActivity extends android.app.Activity {
}
