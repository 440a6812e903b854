package com.ixnevex.cloud.webtv.yunshang.news.smallvideo;

/** Route "smallvideo"; the first commit holds nothing of it. */
public class SmallVideoActivity extends android.app.Activity {
}
