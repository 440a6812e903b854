package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.newlist;

import android.app.Activity;

/** Registered in the route table as "practice_vol_new"; the first commit holds nothing of this screen. */
public class PracticeNewVolActivity extends Activity {
}
