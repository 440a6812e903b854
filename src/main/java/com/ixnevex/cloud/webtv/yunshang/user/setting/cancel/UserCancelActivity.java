package com.ixnevex.cloud.webtv.yunshang.user.setting.cancel;

/** Route "user_cancel"; the first commit holds nothing of it. */
public class UserCancelActivity extends android.app.Activity {
}
