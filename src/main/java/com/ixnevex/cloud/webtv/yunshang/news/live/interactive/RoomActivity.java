package com.ixnevex.cloud.webtv.yunshang.news.live.interactive;

/** Route "room_act"; the first commit holds nothing of it. */
public class RoomActivity extends android.app.Activity {
}
