package com.ixnevex.cloud.webtv.yunshang.practice.donate;

import android.app.Activity;

/** Registered in the route table as "practice_donate_list"; the first commit holds nothing of this screen. */
public class PracticeDonateListActivity extends Activity {
}
