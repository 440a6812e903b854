package com.ixnevex.cloud.webtv.yunshang.news.mixlive;

import android.app.Activity;

/** Registered in the route table as "mix_live"; the first commit holds nothing of this screen. */
public class MixLiveListActivity extends Activity {
}
