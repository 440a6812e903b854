package com.ixnevex.cloud.webtv.yunshang.news.live.commom;

/** Route "live_radio"; the first commit holds nothing of it. */
public class LiveRadioActivity extends android.app.Activity {
}
