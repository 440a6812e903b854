package com.ixnevex.cloud.webtv.yunshang.news.luckydraw.ticketsinfo;

/** Route "luck_draw_tickets"; the first commit holds nothing of it. */
public class LuckDrawTicketsInfoActivity extends android.app.Activity {
}
