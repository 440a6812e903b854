package com.ixnevex.cloud.webtv.yunshang.user.cash;

/** Route "putforward"; the first commit holds nothing of it. */
public class CashActivity extends android.app.Activity {
}
