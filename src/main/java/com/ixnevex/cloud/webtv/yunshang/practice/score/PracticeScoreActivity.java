package com.ixnevex.cloud.webtv.yunshang.practice.score;

/** Route "practice_score"; the first commit holds nothing of it. */
public class PracticeScoreActivity extends android.app.Activity {
}
