package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.sign;

/** Route "practice_volunteer_sign"; the first commit holds nothing of it. */
public class PracticeVolunteerSignActivity extends android.app.Activity {
}
