package com.ixnevex.cloud.webtv.yunshang.news.union.town.detail;

/** Route "detail_town"; the first commit holds nothing of it. */
public class TownDetailActivity extends android.app.Activity {
}
