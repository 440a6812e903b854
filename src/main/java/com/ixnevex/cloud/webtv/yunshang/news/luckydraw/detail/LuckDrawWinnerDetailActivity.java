package com.ixnevex.cloud.webtv.yunshang.news.luckydraw.detail;

import android.app.Activity;

/** Registered in the route table as "luck_draw_winner"; the first commit holds nothing of this screen. */
public class LuckDrawWinnerDetailActivity extends Activity {
}
