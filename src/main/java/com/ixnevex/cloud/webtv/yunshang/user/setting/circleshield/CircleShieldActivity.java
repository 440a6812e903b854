package com.ixnevex.cloud.webtv.yunshang.user.setting.circleshield;

/** Route "circle_shield"; the first commit holds nothing of it. */
public class CircleShieldActivity extends android.app.Activity {
}
