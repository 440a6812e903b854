package com.ixnevex.cloud.webtv.yunshang.practice.donate.detail;

import android.app.Activity;

/** Registered in the route table as "practice_donate_detail"; the first commit holds nothing of this screen. */
public class PracticeDonateDetailActivity extends Activity {
}
