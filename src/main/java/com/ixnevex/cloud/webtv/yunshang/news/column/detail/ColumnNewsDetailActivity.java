package com.ixnevex.cloud.webtv.yunshang.news.column.detail;

/** Route "column_detail"; the first commit holds nothing of it. */
public class ColumnNewsDetailActivity extends android.app.Activity {
}
