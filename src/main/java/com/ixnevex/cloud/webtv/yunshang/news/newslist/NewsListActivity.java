package com.ixnevex.cloud.webtv.yunshang.news.newslist;

import android.app.Activity;

/** Registered in the route table as "newslist"; the first commit holds nothing of this screen. */
public class NewsListActivity extends Activity {
}
