package com.ixnevex.cloud.webtv.yunshang.news.union.town.addmeeting;

/** Route "add_meeting"; the first commit holds nothing of it. */
public class AddMeetingActivity extends android.app.Activity {
}
