package com.ixnevex.cloud.webtv.yunshang.city.bestone;

/** Route "bestone_type"; the first commit holds nothing of it. */
public class BestoneActivity extends android.app.Activity {
}
