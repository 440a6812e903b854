package com.ixnevex.cloud.webtv.yunshang.user.setting.circleshield;

import android.app.Activity;

/** Registered in the route table as "circle_shield"; the first commit holds nothing of this screen. */
public class CircleShieldActivity extends Activity {
}
