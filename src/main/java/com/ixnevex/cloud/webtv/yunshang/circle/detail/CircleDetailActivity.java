package com.ixnevex.cloud.webtv.yunshang.circle.detail;

/** Route "circle_detail"; the first commit holds nothing of it. */
public class CircleDetailActivity extends android.app.Activity {
}
