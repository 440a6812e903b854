package com.ixnevex.cloud.webtv.yunshang.practice.donate.newdonate;

/** Route "practice_donate_new"; the first commit holds nothing of it. */
public class PracticeNewDonateListActivity extends android.app.Activity {
}
