package com.ixnevex.cloud.webtv.yunshang.practice.map.sign;

/** Route "practice_sign_home"; the first commit holds nothing of it. */
public class PracticeSignHomeActivity extends android.app.Activity {
}
