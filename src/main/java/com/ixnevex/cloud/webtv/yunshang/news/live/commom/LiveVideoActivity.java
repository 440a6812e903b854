package com.ixnevex.cloud.webtv.yunshang.news.live.commom;

/** Route "live_video"; the first commit holds nothing of it. */
public class LiveVideoActivity extends android.app.Activity {
}
