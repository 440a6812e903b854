package com.ixnevex.cloud.webtv.yunshang.city.bestone.ontype;

/** Route "bestone_type_list"; the first commit holds nothing of it. */
public class BestoneTypeActivity extends android.app.Activity {
}
