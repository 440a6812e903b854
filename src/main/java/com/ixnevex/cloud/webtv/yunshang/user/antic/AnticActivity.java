package com.ixnevex.cloud.webtv.yunshang.user.antic;

/** Route "Antic"; the first commit holds nothing of it. */
public class AnticActivity extends android.app.Activity {
}
