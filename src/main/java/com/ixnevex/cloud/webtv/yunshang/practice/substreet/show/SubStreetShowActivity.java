package com.ixnevex.cloud.webtv.yunshang.practice.substreet.show;

/** Route "practice_sub_street_show"; the first commit holds nothing of it. */
public class SubStreetShowActivity extends android.app.Activity {
}
