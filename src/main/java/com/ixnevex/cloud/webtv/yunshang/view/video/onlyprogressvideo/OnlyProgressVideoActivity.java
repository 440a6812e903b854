package com.ixnevex.cloud.webtv.yunshang.view.video.onlyprogressvideo;

import android.app.Activity;

/** Registered in the route table as "video_only_progress"; the first commit holds nothing of this screen. */
public class OnlyProgressVideoActivity extends Activity {
}
