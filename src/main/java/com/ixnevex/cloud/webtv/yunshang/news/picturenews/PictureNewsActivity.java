package com.ixnevex.cloud.webtv.yunshang.news.picturenews;

import android.app.Activity;

/** Registered in the route table as "news_picture"; the first commit holds nothing of this screen. */
public class PictureNewsActivity extends Activity {
}
