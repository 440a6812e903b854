package com.ixnevex.cloud.webtv.yunshang.news.normal;

/** Route "news_normal"; the first commit holds nothing of it. */
public class NormalNewsActivity extends android.app.Activity {
}
