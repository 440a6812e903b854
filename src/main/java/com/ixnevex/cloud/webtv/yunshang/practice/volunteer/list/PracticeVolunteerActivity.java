package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.list;

/** Route "practice_volunteer"; the first commit holds nothing of it. */
public class PracticeVolunteerActivity extends android.app.Activity {
}
