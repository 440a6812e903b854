package com.ixnevex.cloud.webtv.yunshang.practice.score.mine.bill;

import android.app.Activity;

/** Registered in the route table as "practice_score_bill"; the first commit holds nothing of this screen. */
public class PracticeScoreBillActivity extends Activity {
}
