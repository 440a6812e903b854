package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.newlist.search;

import android.app.Activity;

/** Registered in the route table as "practice_vol_search"; the first commit holds nothing of this screen. */
public class PracticeVolSearchActivity extends Activity {
}
