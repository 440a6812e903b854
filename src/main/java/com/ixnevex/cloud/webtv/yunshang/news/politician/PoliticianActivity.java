package com.ixnevex.cloud.webtv.yunshang.news.politician;

/** Route "politician"; the first commit holds nothing of it. */
public class PoliticianActivity extends android.app.Activity {
}
