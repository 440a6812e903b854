package com.ixnevex.cloud.webtv.yunshang.news.union.government.detail;

import android.app.Activity;

/** Registered in the route table as "detail_gov"; the first commit holds nothing of this screen. */
public class GovernmentDetailActivity extends Activity {
}
