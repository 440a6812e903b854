package com.ixnevex.cloud.webtv.yunshang.practice.score.mine.act;

import android.app.Activity;

/** Registered in the route table as "practice_score_my_act"; the first commit holds nothing of this screen. */
public class PracticeScoreMyActActivity extends Activity {
}
