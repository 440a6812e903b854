package com.ixnevex.cloud.webtv.yunshang.practice.activity.detail.apply;

import android.app.Activity;

/** Registered in the route table as "practice_apply"; the first commit holds nothing of this screen. */
public class PracticeActApplyActivity extends Activity {
}
