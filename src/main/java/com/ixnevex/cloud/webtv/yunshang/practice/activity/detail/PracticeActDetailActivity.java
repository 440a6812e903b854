package com.ixnevex.cloud.webtv.yunshang.practice.activity.detail;

/** Route "practice_act_detail"; the first commit holds nothing of it. */
public class PracticeActDetailActivity extends android.app.Activity {
}
