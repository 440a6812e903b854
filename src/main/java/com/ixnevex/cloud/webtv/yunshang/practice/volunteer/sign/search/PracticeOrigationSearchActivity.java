package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.sign.search;

/** Route "practice_tag_search"; the first commit holds nothing of it. */
public class PracticeOrigationSearchActivity extends android.app.Activity {
}
