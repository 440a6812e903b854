package com.ixnevex.cloud.webtv.yunshang.practice.map;

/** Route "practice_map"; the first commit holds nothing of it. */
public class PracticeMapActivity extends android.app.Activity {
}
