package com.ixnevex.cloud.webtv.yunshang.news.live.teletext.detail;

import android.app.Activity;

/** Registered in the route table as "teletext_video"; the first commit holds nothing of this screen. */
public class TeleTextVideoActivity extends Activity {
}
