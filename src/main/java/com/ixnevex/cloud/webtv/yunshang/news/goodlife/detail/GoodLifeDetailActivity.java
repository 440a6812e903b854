package com.ixnevex.cloud.webtv.yunshang.news.goodlife.detail;

import android.app.Activity;

/** Registered in the route table as "goodlifedetail"; the first commit holds nothing of this screen. */
public class GoodLifeDetailActivity extends Activity {
}
