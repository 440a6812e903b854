package com.ixnevex.cloud.webtv.yunshang.practice.search;

/** Route "practice_search"; the first commit holds nothing of it. */
public class PracticeSearchActivity extends android.app.Activity {
}
