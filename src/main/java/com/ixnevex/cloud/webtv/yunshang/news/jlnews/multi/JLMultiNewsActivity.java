package com.ixnevex.cloud.webtv.yunshang.news.jlnews.multi;

/** Route "jl_multi_list"; the first commit holds nothing of it. */
public class JLMultiNewsActivity extends android.app.Activity {
}
