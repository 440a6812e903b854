package com.ixnevex.cloud.webtv.yunshang.news.comment;

/** Route "comment"; the first commit holds nothing of it. */
public class CommentActivity extends android.app.Activity {
}
