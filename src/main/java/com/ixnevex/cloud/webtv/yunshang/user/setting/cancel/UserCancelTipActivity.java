package com.ixnevex.cloud.webtv.yunshang.user.setting.cancel;

/** Route "user_cancel_tip"; the first commit holds nothing of it. */
public class UserCancelTipActivity extends android.app.Activity {
}
