package com.ixnevex.cloud.webtv.yunshang.news.union.special;

/** Route "special"; the first commit holds nothing of it. */
public class SpecialListActivity extends android.app.Activity {
}
