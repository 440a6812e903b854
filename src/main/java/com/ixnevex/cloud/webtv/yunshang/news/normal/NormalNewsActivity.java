package com.ixnevex.cloud.webtv.yunshang.news.normal;

import android.app.Activity;

/** Registered in the route table as "news_normal"; the first commit holds nothing of this screen. */
public class NormalNewsActivity extends Activity {
}
