package com.ixnevex.cloud.webtv.yunshang.news.coupon;

import android.app.Activity;

/** Registered in the route table as "coupon_home_activity"; the first commit holds nothing of this screen. */
public class CouponHomeActivity extends Activity {
}
