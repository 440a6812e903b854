package com.ixnevex.cloud.webtv.yunshang.news.live.interactive;

import android.app.Activity;

/** Registered in the route table as "room_act"; the first commit holds nothing of this screen. */
public class RoomActivity extends Activity {
}
