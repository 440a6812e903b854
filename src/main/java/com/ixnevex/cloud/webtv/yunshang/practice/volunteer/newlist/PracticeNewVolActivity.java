package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.newlist;

/** Route "practice_vol_new"; the first commit holds nothing of it. */
public class PracticeNewVolActivity extends android.app.Activity {
}
