package com.ixnevex.cloud.webtv.yunshang.news.live.normal;

import android.app.Activity;

/** Registered in the route table as "news_live"; the first commit holds nothing of this screen. */
public class LiveNormalActivity extends Activity {
}
