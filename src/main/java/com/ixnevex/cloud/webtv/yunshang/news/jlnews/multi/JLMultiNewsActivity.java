package com.ixnevex.cloud.webtv.yunshang.news.jlnews.multi;

import android.app.Activity;

/** Registered in the route table as "jl_multi_list"; the first commit holds nothing of this screen. */
public class JLMultiNewsActivity extends Activity {
}
