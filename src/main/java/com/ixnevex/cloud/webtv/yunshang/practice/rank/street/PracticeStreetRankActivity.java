package com.ixnevex.cloud.webtv.yunshang.practice.rank.street;

import android.app.Activity;

/** Registered in the route table as "practice_rank_inst"; the first commit holds nothing of this screen. */
public class PracticeStreetRankActivity extends Activity {
}
