package com.ixnevex.cloud.webtv.yunshang.news.complain;

/** Route "news_complain"; the first commit holds nothing of it. */
public class NewsComplainActivity extends android.app.Activity {
}
