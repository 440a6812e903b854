package com.ixnevex.cloud.webtv.yunshang.news.live;

import android.app.Activity;

/** Registered in the route table as "liveList"; the first commit holds nothing of this screen. */
public class LiveListActivity extends Activity {
}
