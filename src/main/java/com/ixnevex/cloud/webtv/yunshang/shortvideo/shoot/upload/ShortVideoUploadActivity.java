package com.ixnevex.cloud.webtv.yunshang.shortvideo.shoot.upload;

/** Route "short_video_upload"; the first commit holds nothing of it. */
public class ShortVideoUploadActivity extends android.app.Activity {
}
