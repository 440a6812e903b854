package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import android.app.Activity;

/** Registered in the route table as "circle_topic"; the first commit holds nothing of this screen. */
public class TopicDetailActivity extends Activity {
}
