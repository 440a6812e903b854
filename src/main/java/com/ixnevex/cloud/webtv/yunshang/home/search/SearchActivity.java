package com.ixnevex.cloud.webtv.yunshang.home.search;

/** Route "search"; the first commit holds nothing of it. */
public class SearchActivity extends android.app.Activity {
}
