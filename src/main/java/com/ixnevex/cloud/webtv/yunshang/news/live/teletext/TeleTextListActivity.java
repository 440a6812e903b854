package com.ixnevex.cloud.webtv.yunshang.news.live.teletext;

import android.app.Activity;

/** Registered in the route table as "teletext_list"; the first commit holds nothing of this screen. */
public class TeleTextListActivity extends Activity {
}
