package com.ixnevex.cloud.webtv.yunshang.news.goodlife.detail;

/** Route "goodlifedetail"; the first commit holds nothing of it. */
public class GoodLifeDetailActivity extends android.app.Activity {
}
