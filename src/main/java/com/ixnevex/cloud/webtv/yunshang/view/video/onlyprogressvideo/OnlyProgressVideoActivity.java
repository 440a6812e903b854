package com.ixnevex.cloud.webtv.yunshang.view.video.onlyprogressvideo;

/** Route "video_only_progress"; the first commit holds nothing of it. */
public class OnlyProgressVideoActivity extends android.app.Activity {
}
