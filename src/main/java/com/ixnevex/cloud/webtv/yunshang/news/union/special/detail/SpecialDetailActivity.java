package com.ixnevex.cloud.webtv.yunshang.news.union.special.detail;

/** Route "detail_special"; the first commit holds nothing of it. */
public class SpecialDetailActivity extends android.app.Activity {
}
