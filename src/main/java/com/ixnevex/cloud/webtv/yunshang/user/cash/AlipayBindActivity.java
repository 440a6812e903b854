package com.ixnevex.cloud.webtv.yunshang.user.cash;

/** Route "bind_alipay"; the first commit holds nothing of it. */
public class AlipayBindActivity extends android.app.Activity {
}
