package com.ixnevex.cloud.webtv.yunshang.news.luckydraw.ScanCode;

/** Route "scan_code"; the first commit holds nothing of it. */
public class ScanCodeActivity extends android.app.Activity {
}
