package com.ixnevex.cloud.webtv.yunshang.news.union.town.meetingroom;

import android.app.Activity;

/** Registered in the route table as "meeting_room"; the first commit holds nothing of this screen. */
public class MeetingRoomActivity extends Activity {
}
