package com.ixnevex.cloud.webtv.yunshang.live;

/** Route "newlive"; the first commit holds nothing of it. */
public class QCYLiveListActivity extends android.app.Activity {
}
