package com.ixnevex.cloud.webtv.yunshang.news.union.town.meetingroom;

/** Route "meeting_room"; the first commit holds nothing of it. */
public class MeetingRoomActivity extends android.app.Activity {
}
