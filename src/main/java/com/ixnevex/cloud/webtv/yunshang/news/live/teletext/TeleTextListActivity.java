package com.ixnevex.cloud.webtv.yunshang.news.live.teletext;

/** Route "teletext_list"; the first commit holds nothing of it. */
public class TeleTextListActivity extends android.app.Activity {
}
