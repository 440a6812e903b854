package com.ixnevex.cloud.webtv.yunshang.news.luckydraw;

import android.app.Activity;

/** Registered in the route table as "luck_draw"; the first commit holds nothing of this screen. */
public class LuckDrawActivity extends Activity {
}
