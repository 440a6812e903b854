package com.ixnevex.cloud.webtv.yunshang.practice.newhome.code;

import android.app.Activity;

/** Registered in the route table as "practice_qr_code"; the first commit holds nothing of this screen. */
public class PracticeQRCodeActivity extends Activity {
}
