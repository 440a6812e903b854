package com.ixnevex.cloud.webtv.yunshang.practice.score.shop;

/** Route "practice_score_shop"; the first commit holds nothing of it. */
public class PracticeScoreShopActivity extends android.app.Activity {
}
