package com.ixnevex.cloud.webtv.yunshang.news.information.program;

/** Route "program"; the first commit holds nothing of it. */
public class ProgramActivity extends android.app.Activity {
}
