package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.sign;

import android.app.Activity;

/** Registered in the route table as "practice_volunteer_sign"; the first commit holds nothing of this screen. */
public class PracticeVolunteerSignActivity extends Activity {
}
