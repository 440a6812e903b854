package com.ixnevex.cloud.webtv.yunshang.news.goodlife;

/** Route "goodlife"; the first commit holds nothing of it. */
public class GoodLifeActivity extends android.app.Activity {
}
