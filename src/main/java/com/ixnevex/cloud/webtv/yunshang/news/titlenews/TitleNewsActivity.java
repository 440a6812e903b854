package com.ixnevex.cloud.webtv.yunshang.news.titlenews;

import android.app.Activity;

/** Registered in the route table as "news_title"; the first commit holds nothing of this screen. */
public class TitleNewsActivity extends Activity {
}
