package com.ixnevex.cloud.webtv.yunshang.user.wallet;

import android.app.Activity;

/** Registered in the route table as "waller"; the first commit holds nothing of this screen. */
public class WalletActivity extends Activity {
}
