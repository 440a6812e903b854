package com.ixnevex.cloud.webtv.yunshang.news.video;

import android.app.Activity;

/** Registered in the route table as "news_video"; the first commit holds nothing of this screen. */
public class VideoNewsActivity extends Activity {
}
