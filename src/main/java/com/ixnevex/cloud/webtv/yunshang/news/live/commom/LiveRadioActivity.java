package com.ixnevex.cloud.webtv.yunshang.news.live.commom;

import android.app.Activity;

/** Registered in the route table as "live_radio"; the first commit holds nothing of this screen. */
public class LiveRadioActivity extends Activity {
}
