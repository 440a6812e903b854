package com.ixnevex.cloud.webtv.yunshang.news.adv;

/** Route "adv"; the first commit holds nothing of it. */
public class AdvertisementActivity extends android.app.Activity {
}
