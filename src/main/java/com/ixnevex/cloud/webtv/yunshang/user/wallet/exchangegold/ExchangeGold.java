package com.ixnevex.cloud.webtv.yunshang.user.wallet.exchangegold;

/** Route "ExchangeGold"; the first commit holds nothing of it. */
public class ExchangeGold extends android.app.Activity {
}
