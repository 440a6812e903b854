package com.ixnevex.cloud.webtv.yunshang.view.video.emptyvideo;

import android.app.Activity;

/** Registered in the route table as "video_empty_control"; the first commit holds nothing of this screen. */
public class EmptyControlVideoActivity extends Activity {
}
