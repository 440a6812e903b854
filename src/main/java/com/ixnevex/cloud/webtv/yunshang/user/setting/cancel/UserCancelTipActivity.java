package com.ixnevex.cloud.webtv.yunshang.user.setting.cancel;

import android.app.Activity;

/** Registered in the route table as "user_cancel_tip"; the first commit holds nothing of this screen. */
public class UserCancelTipActivity extends Activity {
}
