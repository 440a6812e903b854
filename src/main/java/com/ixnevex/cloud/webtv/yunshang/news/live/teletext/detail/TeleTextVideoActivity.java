package com.ixnevex.cloud.webtv.yunshang.news.live.teletext.detail;

/** Route "teletext_video"; the first commit holds nothing of it. */
public class TeleTextVideoActivity extends android.app.Activity {
}
