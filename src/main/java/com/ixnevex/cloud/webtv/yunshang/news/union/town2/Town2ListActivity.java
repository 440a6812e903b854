package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

/** Route "union_town2"; the first commit holds nothing of it. */
public class Town2ListActivity extends android.app.Activity {
}
