package com.ixnevex.cloud.webtv.yunshang.practice.score.shop.detail;

import android.app.Activity;

/** Registered in the route table as "practice_score_shop_detail"; the first commit holds nothing of this screen. */
public class PracticeScoreShopDetailActivity extends Activity {
}
