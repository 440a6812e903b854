package com.ixnevex.cloud.webtv.yunshang.practice.donate.newdonate;

import android.app.Activity;

/** Registered in the route table as "practice_donate_new"; the first commit holds nothing of this screen. */
public class PracticeNewDonateListActivity extends Activity {
}
