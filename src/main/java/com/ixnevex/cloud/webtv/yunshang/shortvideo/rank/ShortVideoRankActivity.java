package com.ixnevex.cloud.webtv.yunshang.shortvideo.rank;

/** Route "short_video_rank"; the first commit holds nothing of it. */
public class ShortVideoRankActivity extends android.app.Activity {
}
