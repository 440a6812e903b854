package com.ixnevex.cloud.webtv.yunshang.practice.activity.detail.comment;

/** Route "practice_comment"; the first commit holds nothing of it. */
public class PracticeActCommentActivity extends android.app.Activity {
}
