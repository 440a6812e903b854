package com.ixnevex.cloud.webtv.yunshang.practice.circle;

/** Route "practice_circle"; the first commit holds nothing of it. */
public class PracticeCircleActivity extends android.app.Activity {
}
