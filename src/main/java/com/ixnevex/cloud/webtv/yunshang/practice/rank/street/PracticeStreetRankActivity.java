package com.ixnevex.cloud.webtv.yunshang.practice.rank.street;

/** Route "practice_rank_inst"; the first commit holds nothing of it. */
public class PracticeStreetRankActivity extends android.app.Activity {
}
