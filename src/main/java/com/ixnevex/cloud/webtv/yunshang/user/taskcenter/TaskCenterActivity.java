package com.ixnevex.cloud.webtv.yunshang.user.taskcenter;

import android.app.Activity;

/** Registered in the route table as "task_center"; the first commit holds nothing of this screen. */
public class TaskCenterActivity extends Activity {
}
