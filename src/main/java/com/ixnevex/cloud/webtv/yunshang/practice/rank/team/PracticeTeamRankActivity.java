package com.ixnevex.cloud.webtv.yunshang.practice.rank.team;

/** Route "practice_rank_team"; the first commit holds nothing of it. */
public class PracticeTeamRankActivity extends android.app.Activity {
}
