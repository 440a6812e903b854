package com.ixnevex.cloud.webtv.yunshang.user.wallet.exchangegold;

import android.app.Activity;

/** Registered in the route table as "ExchangeGold"; the first commit holds nothing of this screen. */
public class ExchangeGold extends Activity {
}
