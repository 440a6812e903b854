package com.ixnevex.cloud.webtv.yunshang.practice.rank;

/** Route "practice_rank"; the first commit holds nothing of it. */
public class PracticeRankActivity extends android.app.Activity {
}
