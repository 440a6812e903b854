package com.ixnevex.cloud.webtv.yunshang.news.complain;

import android.app.Activity;

/** Registered in the route table as "news_complain"; the first commit holds nothing of this screen. */
public class NewsComplainActivity extends Activity {
}
