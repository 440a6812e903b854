package com.ixnevex.cloud.webtv.yunshang.news.coupon.detail;

import android.app.Activity;

/** Registered in the route table as "coupon_goods_details_activity"; the first commit holds nothing of this screen. */
public class GoodsDetailsActivity extends Activity {
}
