package com.ixnevex.cloud.webtv.yunshang.news.smallvideo.homelist;

import android.app.Activity;

/** Registered in the route table as "smallvideo_list"; the first commit holds nothing of this screen. */
public class SmallVideoListActivity extends Activity {
}
