package com.ixnevex.cloud.webtv.yunshang.practice.activity;

/** Route "practice_activity_list"; the first commit holds nothing of it. */
public class PracticeActActivity extends android.app.Activity {
}
