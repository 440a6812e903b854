package com.ixnevex.cloud.webtv.yunshang.practice.activity.detail.comment;

import android.app.Activity;

/** Registered in the route table as "practice_comment"; the first commit holds nothing of this screen. */
public class PracticeActCommentActivity extends Activity {
}
