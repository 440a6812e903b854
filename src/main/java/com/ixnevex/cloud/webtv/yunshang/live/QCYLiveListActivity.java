package com.ixnevex.cloud.webtv.yunshang.live;

import android.app.Activity;

/** Registered in the route table as "newlive"; the first commit holds nothing of this screen. */
public class QCYLiveListActivity extends Activity {
}
