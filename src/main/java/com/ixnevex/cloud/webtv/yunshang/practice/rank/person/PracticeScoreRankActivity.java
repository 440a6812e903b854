package com.ixnevex.cloud.webtv.yunshang.practice.rank.person;

import android.app.Activity;

/** Registered in the route table as "practice_score_rank"; the first commit holds nothing of this screen. */
public class PracticeScoreRankActivity extends Activity {
}
