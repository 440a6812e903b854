package com.ixnevex.cloud.webtv.yunshang.practice.score.mine.shopping;

import android.app.Activity;

/** Registered in the route table as "practice_score_my_shop"; the first commit holds nothing of this screen. */
public class PracticeScoreMyShoppingActivity extends Activity {
}
