package com.ixnevex.cloud.webtv.yunshang.news.smallvideo.detail;

/** Route "detail_smallvideo"; the first commit holds nothing of it. */
public class SmallVideoDetailActivity extends android.app.Activity {
}
