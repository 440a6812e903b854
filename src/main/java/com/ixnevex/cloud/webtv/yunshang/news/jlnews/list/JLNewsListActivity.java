package com.ixnevex.cloud.webtv.yunshang.news.jlnews.list;

import android.app.Activity;

/** Registered in the route table as "jl_list"; the first commit holds nothing of this screen. */
public class JLNewsListActivity extends Activity {
}
