package com.ixnevex.cloud.webtv.yunshang.practice.brand;

/** Route "practice_brand_detail"; the first commit holds nothing of it. */
public class PracticeBrandDetailActivity extends android.app.Activity {
}
