package com.ixnevex.cloud.webtv.yunshang.main;

/** Route "main"; the first commit holds nothing of it. */
public class MainActivity extends android.app.Activity {
}
