package com.ixnevex.cloud.webtv.yunshang.user.share;

import android.app.Activity;

/** Registered in the route table as "share_Facingtwo"; the first commit holds nothing of this screen. */
public class ShareFacingtwo extends Activity {
}
