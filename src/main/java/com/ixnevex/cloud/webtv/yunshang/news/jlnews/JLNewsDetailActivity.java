package com.ixnevex.cloud.webtv.yunshang.news.jlnews;

import android.app.Activity;

/** Registered in the route table as "jl_news"; the first commit holds nothing of this screen. */
public class JLNewsDetailActivity extends Activity {
}
