package com.ixnevex.cloud.webtv.yunshang.news.politician.detail;

/** Route "politician_detail"; the first commit holds nothing of it. */
public class PoliticianDetailActivity extends android.app.Activity {
}
