package com.ixnevex.cloud.webtv.yunshang.news.luckydraw.detail;

/** Route "luck_draw_winner"; the first commit holds nothing of it. */
public class LuckDrawWinnerDetailActivity extends android.app.Activity {
}
