package com.ixnevex.cloud.webtv.yunshang.practice.substreet;

/** Route "practice_sub_street"; the first commit holds nothing of it. */
public class SubStreetMainActivity extends android.app.Activity {
}
