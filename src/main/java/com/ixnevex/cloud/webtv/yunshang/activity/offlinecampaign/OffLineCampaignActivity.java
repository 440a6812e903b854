package com.ixnevex.cloud.webtv.yunshang.activity.offlinecampaign;

import android.app.Activity;

/** Registered in the route table as "activity_offline"; the first commit holds nothing of this screen. */
public class OffLineCampaignActivity extends Activity {
}
