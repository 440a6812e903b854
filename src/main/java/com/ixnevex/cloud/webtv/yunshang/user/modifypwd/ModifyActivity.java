package com.ixnevex.cloud.webtv.yunshang.user.modifypwd;

/** Route "modify"; the first commit holds nothing of it. */
public class ModifyActivity extends android.app.Activity {
}
