package com.ixnevex.cloud.webtv.yunshang.user.cash;

import android.app.Activity;

/** Registered in the route table as "bind_alipay"; the first commit holds nothing of this screen. */
public class AlipayBindActivity extends Activity {
}
