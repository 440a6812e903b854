package com.ixnevex.cloud.webtv.yunshang.news.adv;

import android.app.Activity;

/** Registered in the route table as "adv"; the first commit holds nothing of this screen. */
public class AdvertisementActivity extends Activity {
}
