package com.ixnevex.cloud.webtv.yunshang.news.union.town.addmeeting;

import android.app.Activity;

/** Registered in the route table as "add_meeting"; the first commit holds nothing of this screen. */
public class AddMeetingActivity extends Activity {
}
