package com.ixnevex.cloud.webtv.yunshang.practice.donate.detail;

/** Route "practice_donate_detail"; the first commit holds nothing of it. */
public class PracticeDonateDetailActivity extends android.app.Activity {
}
