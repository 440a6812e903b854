package com.ixnevex.cloud.webtv.yunshang.news.politician;

import android.app.Activity;

/** Registered in the route table as "politician"; the first commit holds nothing of this screen. */
public class PoliticianActivity extends Activity {
}
