package com.ixnevex.cloud.webtv.yunshang.news.smallvideo;

import android.app.Activity;

/** Registered in the route table as "smallvideo"; the first commit holds nothing of this screen. */
public class SmallVideoActivity extends Activity {
}
