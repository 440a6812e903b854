package com.ixnevex.cloud.webtv.yunshang.practice;

/** Route "practice_home"; the first commit holds nothing of it. */
public class PracticeHomeActivity extends android.app.Activity {
}
