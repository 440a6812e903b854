package com.ixnevex.cloud.webtv.yunshang.practice.center.level;

/** Route "practice_level"; the first commit holds nothing of it. */
public class PracticeLevelActivity extends android.app.Activity {
}
