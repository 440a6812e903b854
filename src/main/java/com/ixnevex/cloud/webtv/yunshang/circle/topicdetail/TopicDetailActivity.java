package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

/** Route "circle_topic"; the first commit holds nothing of it. */
public class TopicDetailActivity extends android.app.Activity {
}
