package com.ixnevex.cloud.webtv.yunshang.user.luckdraw;

import android.app.Activity;

/** Registered in the route table as "nine_luck_draw"; the first commit holds nothing of this screen. */
public class NinePhotoLuckDrawActivity extends Activity {
}
