package com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail.fragment.player.detail;

/** Route "player_work_video"; the first commit holds nothing of it. */
public class PlayerWorkVideoActivity extends android.app.Activity {
}
