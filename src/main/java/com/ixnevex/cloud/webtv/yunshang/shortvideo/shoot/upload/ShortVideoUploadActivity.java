package com.ixnevex.cloud.webtv.yunshang.shortvideo.shoot.upload;

import android.app.Activity;

/** Registered in the route table as "short_video_upload"; the first commit holds nothing of this screen. */
public class ShortVideoUploadActivity extends Activity {
}
