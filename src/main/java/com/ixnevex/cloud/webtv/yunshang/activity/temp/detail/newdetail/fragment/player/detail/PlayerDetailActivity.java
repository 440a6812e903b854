package com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail.fragment.player.detail;

/** Route "player_detail"; the first commit holds nothing of it. */
public class PlayerDetailActivity extends android.app.Activity {
}
