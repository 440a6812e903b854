package com.ixnevex.cloud.webtv.yunshang.practice.score.shop;

import android.app.Activity;

/** Registered in the route table as "practice_score_shop"; the first commit holds nothing of this screen. */
public class PracticeScoreShopActivity extends Activity {
}
