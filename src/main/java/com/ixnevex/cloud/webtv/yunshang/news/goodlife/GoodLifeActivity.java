package com.ixnevex.cloud.webtv.yunshang.news.goodlife;

import android.app.Activity;

/** Registered in the route table as "goodlife"; the first commit holds nothing of this screen. */
public class GoodLifeActivity extends Activity {
}
