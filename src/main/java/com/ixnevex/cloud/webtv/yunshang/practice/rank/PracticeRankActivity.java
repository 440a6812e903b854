package com.ixnevex.cloud.webtv.yunshang.practice.rank;

import android.app.Activity;

/** Registered in the route table as "practice_rank"; the first commit holds nothing of this screen. */
public class PracticeRankActivity extends Activity {
}
