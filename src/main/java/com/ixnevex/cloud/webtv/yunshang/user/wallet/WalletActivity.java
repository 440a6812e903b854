package com.ixnevex.cloud.webtv.yunshang.user.wallet;

/** Route "waller"; the first commit holds nothing of it. */
public class WalletActivity extends android.app.Activity {
}
