package com.ixnevex.cloud.webtv.yunshang.activity.offlinecampaign;

/** Route "activity_offline"; the first commit holds nothing of it. */
public class OffLineCampaignActivity extends android.app.Activity {
}
