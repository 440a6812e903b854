package com.ixnevex.cloud.webtv.yunshang.news.live.newlivelist;

import android.app.Activity;

/** Registered in the route table as "newlive_list"; the first commit holds nothing of this screen. */
public class NewLiveListActivity extends Activity {
}
