package com.ixnevex.cloud.webtv.yunshang.shortvideo.rank;

import android.app.Activity;

/** Registered in the route table as "short_video_rank"; the first commit holds nothing of this screen. */
public class ShortVideoRankActivity extends Activity {
}
