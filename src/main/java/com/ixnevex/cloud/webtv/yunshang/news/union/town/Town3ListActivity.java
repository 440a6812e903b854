package com.ixnevex.cloud.webtv.yunshang.news.union.town;

/** Route "union_town3"; the first commit holds nothing of it. */
public class Town3ListActivity extends android.app.Activity {
}
