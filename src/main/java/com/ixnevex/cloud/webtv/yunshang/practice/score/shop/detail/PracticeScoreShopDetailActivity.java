package com.ixnevex.cloud.webtv.yunshang.practice.score.shop.detail;

/** Route "practice_score_shop_detail"; the first commit holds nothing of it. */
public class PracticeScoreShopDetailActivity extends android.app.Activity {
}
