package com.ixnevex.cloud.webtv.yunshang.shortvideo.shoot;

/** Route "short_video_shoot"; the first commit holds nothing of it. */
public class ShortVideoShootActivity extends android.app.Activity {
}
