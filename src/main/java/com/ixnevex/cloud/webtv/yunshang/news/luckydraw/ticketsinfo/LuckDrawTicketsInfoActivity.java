package com.ixnevex.cloud.webtv.yunshang.news.luckydraw.ticketsinfo;

import android.app.Activity;

/** Registered in the route table as "luck_draw_tickets"; the first commit holds nothing of this screen. */
public class LuckDrawTicketsInfoActivity extends Activity {
}
