package com.ixnevex.cloud.webtv.yunshang.shortvideo.shoot.upload.select;

/** Route "short_video_tag_select"; the first commit holds nothing of it. */
public class ShortVideoTagSelectActivity extends android.app.Activity {
}
