package com.ixnevex.cloud.webtv.yunshang.news.picturenews;

/** Route "news_picture"; the first commit holds nothing of it. */
public class PictureNewsActivity extends android.app.Activity {
}
