package com.ixnevex.cloud.webtv.yunshang.news.column.detail;

import android.app.Activity;

/** Registered in the route table as "column_detail"; the first commit holds nothing of this screen. */
public class ColumnNewsDetailActivity extends Activity {
}
