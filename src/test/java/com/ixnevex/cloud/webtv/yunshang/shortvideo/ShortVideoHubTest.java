/*
 * Drives the short-video hub for activities 1, 2 and 3 and its four tabs through the router. open
 * waits until the hub has stored the activity's state in AppContext. tab finds a view inside the
 * first fragment of a given class, and list waits for a RecyclerView to reach a row count. tap
 * lays a list out, clicks one row and returns the intent it started. Clicks go through click, so
 * the main looper idles after each one.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.TestServer;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.home.ShortVideoHomeFragment;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.introduction.ShortVideoIntroductionFragment;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.rank.ShortVideoRankFragment;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.theme.ShortVideoThemeFragment;
import com.ixnevex.cloud.webtv.yunshang.utils.DeviceUtils2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The short-video hub and its four tabs, opened through the route against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoHubTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    private ShortVideoActivity open(String actId, String state) {
        Router.build("short_video_main").with("id", actId).go(app);
        ShortVideoActivity a = Robolectric.buildActivity(ShortVideoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The state is a single global value, so each open waits for its own activity's state,
        // such as "END" for activity 2.
        TestServer.await(() -> state.equals(AppContext.getInstance().getValue("short_video_state")));
        return a;
    }

    private View tab(ShortVideoActivity a, Class<? extends Fragment> type, int id) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView().findViewById(id);
        // Fails with the fragment's simple name when no fragment of that type is attached.
        throw new AssertionError(type.getSimpleName());
    }

    private RecyclerView list(ShortVideoActivity a, Class<? extends Fragment> type, int count) {
        RecyclerView rv = (RecyclerView) tab(a, type, R.id.recycle_view);
        TestServer.await(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    private Intent tap(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Laid out at 1080 by 1920 so that the holder for the position exists before it is
        // clicked.
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    // ButterKnife's debouncer re-enables clicks through a posted runnable: idle after each click
    private void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void shoot(ShortVideoActivity a) {
        click(a.findViewById(R.id.shoot_btn));
    }

    @Test
    public void hubHasFourTabsAndOpensSearch() {
        ShortVideoActivity a = open("1", "BEGINNING");
        // The pager and bottomBar fields are read directly, so they must stay visible to this
        // package.
        assertEquals(4, a.viewPager.getAdapter().getCount());
        assertEquals("排行榜", a.viewPager.getAdapter().getPageTitle(2));
        click(a.findViewById(R.id.search_btn));
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals("all", i.getStringExtra("type"));
        // The search screen gets type "all" and the activity id, the same extras RouteTableTest
        // sends to short_video_search.
        assertEquals("1", i.getStringExtra("id"));
    }

    @Test
    public void homeGridOpensPlayerWithList() {
        ShortVideoActivity a = open("1", "BEGINNING");
        Intent i = tap(list(a, ShortVideoHomeFragment.class, 10), 2);
        // Tapping row 2 passes its position, the whole loaded list of 10 and page 2 while one page
        // is loaded.
        assertEquals(2, i.getIntExtra("position", -1));
        assertEquals(2, i.getIntExtra("page", -1));
        assertEquals(10, ((List<?>) i.getBundleExtra("list").getSerializable("bean")).size());
    }

    @Test
    public void themeTabOpensThemeDetail() {
        ShortVideoActivity a = open("1", "BEGINNING");
        Intent i = tap(list(a, ShortVideoThemeFragment.class, 4), 1);
        // The theme row opens with its own id "12" and the hub's activity id "1".
        assertEquals("12", i.getStringExtra("id"));
        assertEquals("1", i.getStringExtra("actId"));
    }

    @Test
    public void rankWeekThenTotalOpensPlayer() {
        ShortVideoActivity a = open("1", "BEGINNING");
        RecyclerView rv = list(a, ShortVideoRankFragment.class, 10);
        // The first list holds 10 rows, and switching to total brings 20.
        click(tab(a, ShortVideoRankFragment.class, R.id.total_rank));
        // rv is the same list view in both modes, so tapping it after the switch reads the total
        // ranking.
        list(a, ShortVideoRankFragment.class, 20);
        Intent i = tap(rv, 0);
        // The player opened from the total list gets type 0, and no score in the list it receives
        // is above the first one.
        assertEquals(0, i.getIntExtra("type", -1));
        List<ShortVideoBean> beans = (List<ShortVideoBean>) i.getBundleExtra("list").getSerializable("bean");
        for (ShortVideoBean b : beans) assertTrue(b.getScore() <= beans.get(0).getScore());
        // week: only this week's scores, highest first
        click(tab(a, ShortVideoRankFragment.class, R.id.week_rank));
        list(a, ShortVideoRankFragment.class, 10);
        // Switching back to week gives 10 rows headed by a score of 120.
        assertEquals(120, ((List<ShortVideoBean>) tap(rv, 0).getBundleExtra("list").getSerializable("bean")).get(0).getScore());
    }

    @Test
    public void introductionShowsTheActivity() {
        ShortVideoActivity a = open("1", "BEGINNING");
        TextView title = (TextView) tab(a, ShortVideoIntroductionFragment.class, R.id.title);
        TestServer.await(() -> "我的家乡美短视频大赛".equals(title.getText().toString()));
        // The participant count is shown with the "参与" suffix.
        assertEquals("1286参与", ((TextView) tab(a, ShortVideoIntroductionFragment.class, R.id.person_num)).getText().toString());
    }

    @Test
    public void shootGateFollowsActivityState() {
        // Activity 2 has ended and activity 3 has not begun, so each tap only shows a toast.
        shoot(open("2", "END"));
        assertEquals("活动已结束！", ShadowToast.getTextOfLatestToast());
        shoot(open("3", "NOT_BEGIN"));
        assertEquals("活动未开始！", ShadowToast.getTextOfLatestToast());
        // BEGINNING: permissions, then login, then the shoot route
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShortVideoActivity a = open("1", "BEGINNING");
        shoot(a);
        assertEquals("尚未登录或登录已失效！", ShadowToast.getTextOfLatestToast());
        // Drops any start queued by the signed-out tap, so the next read sees only the shoot
        // screen.
        shadowOf(app).clearNextStartedActivities();
        TestServer.login("13800001111");
        shoot(a);
        Intent i = shadowOf(app).getNextStartedActivity();
        // Only the "Shoot" part of the class name is checked, and the activity id is forwarded.
        assertTrue(i.getComponent().getClassName().contains("Shoot"));
        assertEquals("1", i.getStringExtra("id"));
    }

    @Test
    public void failedLoadMoreKeepsThePage() {
        ShortVideoActivity a = open("1", "BEGINNING");
        RecyclerView rv = list(a, ShortVideoHomeFragment.class, 10);
        // two pulls up: page 2 loads (10 more), page 3 is empty and fails
        pullUp(a, rv);
        list(a, ShortVideoHomeFragment.class, 20);
        pullUp(a, rv);
        assertEquals(20, rv.getAdapter().getItemCount());
        // The page counter reads 3 after two successful pages, even though page 3 came back empty.
        assertEquals(3, tap(rv, 0).getIntExtra("page", -1));
    }

    // pulls the home list up at its end and waits until the load-more has finished
    private void pullUp(ShortVideoActivity a, RecyclerView rv) {
        // A layout 100000 px tall fits every row, so the list is already at its end and the drag
        // becomes a load-more.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        ViewGroup refresh = (ViewGroup) tab(a, ShortVideoHomeFragment.class, R.id.refresh);
        long t = SystemClock.uptimeMillis();
        // Down at y 500, move to 300 and up at 300 make a 200 px upward drag, sent through
        // dispatchTouchEvent.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 500}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}})
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        View footer = refresh.getChildAt(refresh.getChildCount() - 1);
        // The last child of the refresh layout is its footer; it is visible while the load runs
        // and GONE when the load ends.
        assertTrue(footer instanceof ClassicsFooter && footer.getVisibility() == View.VISIBLE);
        TestServer.await(() -> footer.getVisibility() == View.GONE);
    }

    @Test
    public void bottomBarCollapsesAndExpands() {
        ShortVideoActivity a = open("1", "BEGINNING");
        // A delta of 5 followed by 11 leaves the bar moved down by 70 dp after 500 ms of looper
        // time.
        a.changeBottomBarStatus(5);
        a.changeBottomBarStatus(11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(DeviceUtils2.dp2px(a, 70f), a.bottomBar.getTranslationY(), 0.5f);
        // A delta of -11 brings it back to 0.
        a.changeBottomBarStatus(-11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, a.bottomBar.getTranslationY(), 0.5f);
    }
}
