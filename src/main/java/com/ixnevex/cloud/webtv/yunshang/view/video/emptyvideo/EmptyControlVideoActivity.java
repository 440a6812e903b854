package com.ixnevex.cloud.webtv.yunshang.view.video.emptyvideo;

/** Route "video_empty_control"; the first commit holds nothing of it. */
public class EmptyControlVideoActivity extends android.app.Activity {
}
