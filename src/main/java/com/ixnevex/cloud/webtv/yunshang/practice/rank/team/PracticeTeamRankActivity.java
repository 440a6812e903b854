package com.ixnevex.cloud.webtv.yunshang.practice.rank.team;

import android.app.Activity;

/** Registered in the route table as "practice_rank_team"; the first commit holds nothing of this screen. */
public class PracticeTeamRankActivity extends Activity {
}
