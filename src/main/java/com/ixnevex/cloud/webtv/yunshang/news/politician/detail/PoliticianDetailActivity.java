package com.ixnevex.cloud.webtv.yunshang.news.politician.detail;

import android.app.Activity;

/** Registered in the route table as "politician_detail"; the first commit holds nothing of this screen. */
public class PoliticianDetailActivity extends Activity {
}
