package com.ixnevex.cloud.webtv.yunshang.practice.score.mine.bill;

/** Route "practice_score_bill"; the first commit holds nothing of it. */
public class PracticeScoreBillActivity extends android.app.Activity {
}
