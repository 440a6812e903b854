package com.ixnevex.cloud.webtv.yunshang.user.problem;

/** Route "common_problem"; the first commit holds nothing of it. */
public class ProblemActivity extends android.app.Activity {
}
