package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.list;

import android.app.Activity;

/** Registered in the route table as "practice_volunteer"; the first commit holds nothing of this screen. */
public class PracticeVolunteerActivity extends Activity {
}
