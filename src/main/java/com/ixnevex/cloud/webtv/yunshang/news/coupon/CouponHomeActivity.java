package com.ixnevex.cloud.webtv.yunshang.news.coupon;

/** Route "coupon_home_activity"; the first commit holds nothing of it. */
public class CouponHomeActivity extends android.app.Activity {
}
