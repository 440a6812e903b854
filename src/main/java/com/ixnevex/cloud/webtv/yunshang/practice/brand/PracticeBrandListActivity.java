package com.ixnevex.cloud.webtv.yunshang.practice.brand;

/** Route "practice_brand_list"; the first commit holds nothing of it. */
public class PracticeBrandListActivity extends android.app.Activity {
}
