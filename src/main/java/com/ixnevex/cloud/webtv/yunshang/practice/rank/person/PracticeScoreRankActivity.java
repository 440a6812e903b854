package com.ixnevex.cloud.webtv.yunshang.practice.rank.person;

/** Route "practice_score_rank"; the first commit holds nothing of it. */
public class PracticeScoreRankActivity extends android.app.Activity {
}
