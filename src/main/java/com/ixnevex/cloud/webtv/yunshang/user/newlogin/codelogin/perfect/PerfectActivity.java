package com.ixnevex.cloud.webtv.yunshang.user.newlogin.codelogin.perfect;

/** Route "perfect"; the first commit holds nothing of it. */
public class PerfectActivity extends android.app.Activity {
}
