package com.ixnevex.cloud.webtv.yunshang.practice.center;

/** Route "practice_center"; the first commit holds nothing of it. */
public class PracticeCenterActivity extends android.app.Activity {
}
