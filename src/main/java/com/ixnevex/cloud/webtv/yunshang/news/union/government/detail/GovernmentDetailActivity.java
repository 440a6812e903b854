package com.ixnevex.cloud.webtv.yunshang.news.union.government.detail;

/** Route "detail_gov"; the first commit holds nothing of it. */
public class GovernmentDetailActivity extends android.app.Activity {
}
