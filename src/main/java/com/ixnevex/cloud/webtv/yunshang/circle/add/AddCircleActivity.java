package com.ixnevex.cloud.webtv.yunshang.circle.add;

/** Route "circle_add"; the first commit holds nothing of it. */
public class AddCircleActivity extends android.app.Activity {
}
