package com.ixnevex.cloud.webtv.yunshang.news.comment;

import android.app.Activity;

/** Registered in the route table as "comment"; the first commit holds nothing of this screen. */
public class CommentActivity extends Activity {
}
