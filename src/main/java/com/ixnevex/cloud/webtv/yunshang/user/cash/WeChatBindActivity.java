package com.ixnevex.cloud.webtv.yunshang.user.cash;

/** Route "bind_wechat"; the first commit holds nothing of it. */
public class WeChatBindActivity extends android.app.Activity {
}
