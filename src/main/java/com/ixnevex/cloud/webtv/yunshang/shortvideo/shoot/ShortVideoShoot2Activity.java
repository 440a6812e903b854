package com.ixnevex.cloud.webtv.yunshang.shortvideo.shoot;

/** Route "short_video_shoot2"; the first commit holds nothing of it. */
public class ShortVideoShoot2Activity extends android.app.Activity {
}
