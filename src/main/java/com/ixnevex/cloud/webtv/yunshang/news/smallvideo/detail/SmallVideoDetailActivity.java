package com.ixnevex.cloud.webtv.yunshang.news.smallvideo.detail;

import android.app.Activity;

/** Registered in the route table as "detail_smallvideo"; the first commit holds nothing of this screen. */
public class SmallVideoDetailActivity extends Activity {
}
