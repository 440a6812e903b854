package com.ixnevex.cloud.webtv.yunshang.news.live.interactive.list;

/** Route "room_list"; the first commit holds nothing of it. */
public class RoomListActivity extends android.app.Activity {
}
