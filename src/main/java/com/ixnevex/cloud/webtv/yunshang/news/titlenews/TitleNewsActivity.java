package com.ixnevex.cloud.webtv.yunshang.news.titlenews;

/** Route "news_title"; the first commit holds nothing of it. */
public class TitleNewsActivity extends android.app.Activity {
}
