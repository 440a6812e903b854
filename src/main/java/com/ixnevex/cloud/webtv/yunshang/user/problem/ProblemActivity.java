package com.ixnevex.cloud.webtv.yunshang.user.problem;

import android.app.Activity;

/** Registered in the route table as "common_problem"; the first commit holds nothing of this screen. */
public class ProblemActivity extends Activity {
}
