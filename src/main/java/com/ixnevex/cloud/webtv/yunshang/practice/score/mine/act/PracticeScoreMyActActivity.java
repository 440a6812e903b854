package com.ixnevex.cloud.webtv.yunshang.practice.score.mine.act;

/** Route "practice_score_my_act"; the first commit holds nothing of it. */
public class PracticeScoreMyActActivity extends android.app.Activity {
}
