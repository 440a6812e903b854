package com.ixnevex.cloud.webtv.yunshang.practice.activity.detail.apply;

/** Route "practice_apply"; the first commit holds nothing of it. */
public class PracticeActApplyActivity extends android.app.Activity {
}
