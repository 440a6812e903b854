package com.ixnevex.cloud.webtv.yunshang.practice.donate;

/** Route "practice_donate_list"; the first commit holds nothing of it. */
public class PracticeDonateListActivity extends android.app.Activity {
}
