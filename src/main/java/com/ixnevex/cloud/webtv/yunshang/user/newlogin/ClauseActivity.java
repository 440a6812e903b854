package com.ixnevex.cloud.webtv.yunshang.user.newlogin;

/** Route "clause"; the first commit holds nothing of it. */
public class ClauseActivity extends android.app.Activity {
}
