package com.ixnevex.cloud.webtv.yunshang.news.coupon.detail;

/** Route "coupon_goods_details_activity"; the first commit holds nothing of it. */
public class GoodsDetailsActivity extends android.app.Activity {
}
