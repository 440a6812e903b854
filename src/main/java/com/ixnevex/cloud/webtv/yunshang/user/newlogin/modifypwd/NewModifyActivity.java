package com.ixnevex.cloud.webtv.yunshang.user.newlogin.modifypwd;

/** Route "newmodify"; the first commit holds nothing of it. */
public class NewModifyActivity extends android.app.Activity {
}
