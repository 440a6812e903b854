package com.ixnevex.cloud.webtv.yunshang.user.cash;

import android.app.Activity;

/** Registered in the route table as "bind_wechat"; the first commit holds nothing of this screen. */
public class WeChatBindActivity extends Activity {
}
