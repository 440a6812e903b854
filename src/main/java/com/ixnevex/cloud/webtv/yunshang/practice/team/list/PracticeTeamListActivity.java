package com.ixnevex.cloud.webtv.yunshang.practice.team.list;

/** Route "practice_team_list"; the first commit holds nothing of it. */
public class PracticeTeamListActivity extends android.app.Activity {
}
