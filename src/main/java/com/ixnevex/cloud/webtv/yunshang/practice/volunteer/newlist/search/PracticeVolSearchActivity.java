package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.newlist.search;

/** Route "practice_vol_search"; the first commit holds nothing of it. */
public class PracticeVolSearchActivity extends android.app.Activity {
}
