package com.ixnevex.cloud.webtv.yunshang.city;

/** Route "city"; the first commit holds nothing of it. */
public class CityActivity extends android.app.Activity {
}
