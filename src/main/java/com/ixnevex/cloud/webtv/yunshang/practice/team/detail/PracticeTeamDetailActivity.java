package com.ixnevex.cloud.webtv.yunshang.practice.team.detail;

/** Route "practice_team_detail"; the first commit holds nothing of it. */
public class PracticeTeamDetailActivity extends android.app.Activity {
}
