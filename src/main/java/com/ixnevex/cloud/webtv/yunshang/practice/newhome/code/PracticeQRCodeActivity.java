package com.ixnevex.cloud.webtv.yunshang.practice.newhome.code;

/** Route "practice_qr_code"; the first commit holds nothing of it. */
public class PracticeQRCodeActivity extends android.app.Activity {
}
