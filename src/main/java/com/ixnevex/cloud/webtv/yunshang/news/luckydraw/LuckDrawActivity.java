package com.ixnevex.cloud.webtv.yunshang.news.luckydraw;

/** Route "luck_draw"; the first commit holds nothing of it. */
public class LuckDrawActivity extends android.app.Activity {
}
