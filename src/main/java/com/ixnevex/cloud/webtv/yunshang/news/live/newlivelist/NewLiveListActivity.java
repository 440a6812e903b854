package com.ixnevex.cloud.webtv.yunshang.news.live.newlivelist;

/** Route "newlive_list"; the first commit holds nothing of it. */
public class NewLiveListActivity extends android.app.Activity {
}
