package com.ixnevex.cloud.webtv.yunshang.news.smallvideo.homelist;

/** Route "smallvideo_list"; the first commit holds nothing of it. */
public class SmallVideoListActivity extends android.app.Activity {
}
