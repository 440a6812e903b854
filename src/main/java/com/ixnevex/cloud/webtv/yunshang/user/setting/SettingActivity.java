package com.ixnevex.cloud.webtv.yunshang.user.setting;

import android.app.Activity;

/** Registered in the route table as "setting"; the first commit holds nothing of this screen. */
public class SettingActivity extends Activity {
}
