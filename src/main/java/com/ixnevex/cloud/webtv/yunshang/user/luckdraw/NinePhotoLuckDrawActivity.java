package com.ixnevex.cloud.webtv.yunshang.user.luckdraw;

/** Route "nine_luck_draw"; the first commit holds nothing of it. */
public class NinePhotoLuckDrawActivity extends android.app.Activity {
}
