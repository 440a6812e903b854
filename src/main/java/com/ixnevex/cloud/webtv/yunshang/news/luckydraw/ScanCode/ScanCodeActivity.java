package com.ixnevex.cloud.webtv.yunshang.news.luckydraw.ScanCode;

import android.app.Activity;

/** Registered in the route table as "scan_code"; the first commit holds nothing of this screen. */
public class ScanCodeActivity extends Activity {
}
