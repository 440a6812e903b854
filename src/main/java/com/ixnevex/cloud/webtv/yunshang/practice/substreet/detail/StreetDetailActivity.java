package com.ixnevex.cloud.webtv.yunshang.practice.substreet.detail;

/** Route "practice_street_detail"; the first commit holds nothing of it. */
public class StreetDetailActivity extends android.app.Activity {
}
