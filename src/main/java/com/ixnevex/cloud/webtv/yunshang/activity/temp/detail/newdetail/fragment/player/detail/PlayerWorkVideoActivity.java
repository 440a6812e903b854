package com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail.fragment.player.detail;

import android.app.Activity;

/** Registered in the route table as "player_work_video"; the first commit holds nothing of this screen. */
public class PlayerWorkVideoActivity extends Activity {
}
