package com.ixnevex.cloud.webtv.yunshang.news.jlnews.list;

/** Route "jl_list"; the first commit holds nothing of it. */
public class JLNewsListActivity extends android.app.Activity {
}
