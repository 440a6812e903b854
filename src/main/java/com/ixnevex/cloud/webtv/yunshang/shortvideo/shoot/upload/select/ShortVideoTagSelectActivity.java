package com.ixnevex.cloud.webtv.yunshang.shortvideo.shoot.upload.select;

import android.app.Activity;

/** Registered in the route table as "short_video_tag_select"; the first commit holds nothing of this screen. */
public class ShortVideoTagSelectActivity extends Activity {
}
