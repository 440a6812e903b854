package com.ixnevex.cloud.webtv.yunshang.practice.newhome.scan;

/** Route "practice_scan"; the first commit holds nothing of it. */
public class PracticeScanActivity extends android.app.Activity {
}
