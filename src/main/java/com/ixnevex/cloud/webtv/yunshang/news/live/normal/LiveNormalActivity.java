package com.ixnevex.cloud.webtv.yunshang.news.live.normal;

/** Route "news_live"; the first commit holds nothing of it. */
public class LiveNormalActivity extends android.app.Activity {
}
