package com.ixnevex.cloud.webtv.yunshang.news.union.government;

/** Route "gov"; the first commit holds nothing of it. */
public class GovernmentListActivity extends android.app.Activity {
}
