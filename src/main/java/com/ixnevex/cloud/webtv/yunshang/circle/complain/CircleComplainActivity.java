package com.ixnevex.cloud.webtv.yunshang.circle.complain;

/** Route "circle_complain"; the first commit holds nothing of it. */
public class CircleComplainActivity extends android.app.Activity {
}
