package com.ixnevex.cloud.webtv.yunshang.news.live.interactive.list;

import android.app.Activity;

/** Registered in the route table as "room_list"; the first commit holds nothing of this screen. */
public class RoomListActivity extends Activity {
}
