package com.ixnevex.cloud.webtv.yunshang.news.newslist;

/** Route "newslist"; the first commit holds nothing of it. */
public class NewsListActivity extends android.app.Activity {
}
