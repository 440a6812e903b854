package com.ixnevex.cloud.webtv.yunshang.user.setting;

/** Route "setting"; the first commit holds nothing of it. */
public class SettingActivity extends android.app.Activity {
}
