package com.ixnevex.cloud.webtv.yunshang.shortvideo.shoot;

import android.app.Activity;

/** Registered in the route table as "short_video_shoot"; the first commit holds nothing of this screen. */
public class ShortVideoShootActivity extends Activity {
}
