package com.ixnevex.cloud.webtv.yunshang.news.video;

/** Route "news_video"; the first commit holds nothing of it. */
public class VideoNewsActivity extends android.app.Activity {
}
