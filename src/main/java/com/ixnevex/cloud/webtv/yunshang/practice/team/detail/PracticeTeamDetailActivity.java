package com.ixnevex.cloud.webtv.yunshang.practice.team.detail;

import android.app.Activity;

/** Registered in the route table as "practice_team_detail"; the first commit holds nothing of this screen. */
public class PracticeTeamDetailActivity extends Activity {
}
