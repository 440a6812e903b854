package com.ixnevex.cloud.webtv.yunshang.news.information.program;

import android.app.Activity;

/** Registered in the route table as "program"; the first commit holds nothing of this screen. */
public class ProgramActivity extends Activity {
}
