package com.ixnevex.cloud.webtv.yunshang.practice.score.mine.shopping;

/** Route "practice_score_my_shop"; the first commit holds nothing of it. */
public class PracticeScoreMyShoppingActivity extends android.app.Activity {
}
