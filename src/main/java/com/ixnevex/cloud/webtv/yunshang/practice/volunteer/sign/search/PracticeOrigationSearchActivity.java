package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.sign.search;

import android.app.Activity;

/** Registered in the route table as "practice_tag_search"; the first commit holds nothing of this screen. */
public class PracticeOrigationSearchActivity extends Activity {
}
