package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign;

/** Route "activity_vote"; the first commit holds nothing of it. */
public class VoteCampaignActivity extends android.app.Activity {
}
