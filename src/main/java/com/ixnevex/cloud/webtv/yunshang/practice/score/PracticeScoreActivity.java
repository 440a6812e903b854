package com.ixnevex.cloud.webtv.yunshang.practice.score;

import android.app.Activity;

/** Registered in the route table as "practice_score"; the first commit holds nothing of this screen. */
public class PracticeScoreActivity extends Activity {
}
