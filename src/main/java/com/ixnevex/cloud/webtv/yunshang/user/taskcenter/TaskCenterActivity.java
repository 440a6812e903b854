package com.ixnevex.cloud.webtv.yunshang.user.taskcenter;

/** Route "task_center"; the first commit holds nothing of it. */
public class TaskCenterActivity extends android.app.Activity {
}
