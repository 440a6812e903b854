package com.ixnevex.cloud.webtv.yunshang.news.jlnews;

/** Route "jl_news"; the first commit holds nothing of it. */
public class JLNewsDetailActivity extends android.app.Activity {
}
