package com.ixnevex.cloud.webtv.yunshang.practice.activity.detail;

import android.app.Activity;

/** Registered in the route table as "practice_act_detail"; the first commit holds nothing of this screen. */
public class PracticeActDetailActivity extends Activity {
}
