package com.ixnevex.cloud.webtv.yunshang.practice.team.list;

import android.app.Activity;

/** Registered in the route table as "practice_team_list"; the first commit holds nothing of this screen. */
public class PracticeTeamListActivity extends Activity {
}
