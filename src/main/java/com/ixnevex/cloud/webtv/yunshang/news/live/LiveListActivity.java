package com.ixnevex.cloud.webtv.yunshang.news.live;

/** Route "liveList"; the first commit holds nothing of it. */
public class LiveListActivity extends android.app.Activity {
}
