package com.ixnevex.cloud.webtv.yunshang.news.mixlive;

/** Route "mix_live"; the first commit holds nothing of it. */
public class MixLiveListActivity extends android.app.Activity {
}
