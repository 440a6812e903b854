package com.ixnevex.cloud.webtv.yunshang.practice.study;

/** Route "practice_study"; the first commit holds nothing of it. */
public class PracticeStudyActivity extends android.app.Activity {
}
