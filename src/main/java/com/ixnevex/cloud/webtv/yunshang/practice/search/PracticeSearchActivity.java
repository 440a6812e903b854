package com.ixnevex.cloud.webtv.yunshang.practice.search;

import android.app.Activity;

/** Registered in the route table as "practice_search"; the first commit holds nothing of this screen. */
public class PracticeSearchActivity extends Activity {
}
