package com.ixnevex.cloud.webtv.yunshang.news.union.special.detail;

import android.app.Activity;

/** Registered in the route table as "detail_special"; the first commit holds nothing of this screen. */
public class SpecialDetailActivity extends Activity {
}
