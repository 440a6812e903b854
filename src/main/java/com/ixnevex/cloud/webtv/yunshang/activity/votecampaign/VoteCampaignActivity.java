package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign;

import android.app.Activity;

/** Registered in the route table as "activity_vote"; the first commit holds nothing of this screen. */
public class VoteCampaignActivity extends Activity {
}
