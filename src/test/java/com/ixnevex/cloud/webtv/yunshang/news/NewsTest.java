/*
 * Opens the news article, good-life list and information screens by route against the test server
 * and drives them as a user would. Each screen is built from the intent the router queued.
 * TestServer.await then pumps the main looper until the server's answer shows up in the views.
 * Login state and the test ad are global, so tearDown clears Hawk and the ad after every test.
 * pullUp is public and static because ScoopTopicTest reuses it.
 */
package com.ixnevex.cloud.webtv.yunshang.news;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.ad4.quad.loader.AdLoader;

import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.TestServer;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.news.catchnews.CatchNewsActivity;
import com.ixnevex.cloud.webtv.yunshang.news.goodlife.list.GoodLifeListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.information.info.InformationActivity;
import com.ixnevex.cloud.webtv.yunshang.news.information.info.fragment.InformationFragment;
import com.ixnevex.cloud.webtv.yunshang.scoop.ScoopHomeFragment;
import com.orhanobut.hawk.Hawk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** News article, good-life list and information, opened by route against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Removes the "login" flag that TestServer.login wrote, so a later test starts signed out.
        Hawk.deleteAll();
        AdLoader.setTestAd(null);
    }

    /**
     * Queues the route with the id and a title of "T", then builds the screen from that queued
     * intent, so the activity sees exactly the router's extras.
     */
    private <T extends Activity> T open(Class<T> type, String route, String id) {
        Router.build(route).with("", id).with("title", "T").go(app);
        return Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Scrolls the content to its end and pulls up there: starts the refresh layout's load-more. */
    public static void pullUp(ViewGroup refresh) {
        // 1 << 20 is 1048576 px, far past any content, so the first child ends up at its bottom.
        refresh.getChildAt(0).scrollBy(0, 1 << 20);
        long t = SystemClock.uptimeMillis();
        // The down at y 500 and the up at y 100 make a 400 px upward drag, and both are fed to the
        // two touch handlers directly rather than dispatched.
        refresh.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    private static String comment(ListView list, int i) {
        // Inflates a fresh row from the adapter, with no convert view, and reads its content text,
        // so the row need not be on screen.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void articleShowsDetailAndPagesComments() {
        CatchNewsActivity a = open(CatchNewsActivity.class, "news_catch", "1");
        ListView list = a.findViewById(R.id.listview);
        // The first answer brings 10 comments along with the article.
        TestServer.await(() -> list.getAdapter().getCount() == 10);
        assertEquals("城市新闻", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals("本台\t\t\t记者甲", ((TextView) a.findViewById(R.id.origin_writer)).getText().toString());
        // No test ad is set, so the ad slot stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.adv_layout).getVisibility());
        // the detail brought page 1, so the next load asks for page 2 (the last two comments)
        pullUp(a.findViewById(R.id.refresh));
        TestServer.await(() -> list.getAdapter().getCount() == 12);
        // After the second page the list holds 12 rows, with the new comments at indices 10 and
        // 11.
        assertEquals("评论1", comment(list, 11));
    }

    @Test
    public void adSlotFillsAndIsReportedSeenWithoutTheCoinFeature() throws Exception {
        JSONObject ad = new JSONObject().put("title", "广告一则")
                .put("contentimg", new JSONArray().put(TestServer.start().url() + "ad.png"));
        // The ad and the config switch are set before the screen opens, so the screen sees them
        // while it builds.
        AdLoader.setTestAd(ad);
        ((AppContext) app).getConfig().put("integralSwitch", "0");
        CatchNewsActivity a = open(CatchNewsActivity.class, "news_catch", "1");
        assertEquals(View.VISIBLE, a.findViewById(R.id.adv_layout).getVisibility());
        assertEquals("广告一则", ((TextView) a.findViewById(R.id.adv_title)).getText().toString());
        TestServer.await(() -> "城市新闻".equals(((TextView) a.findViewById(R.id.title)).getText().toString()));
        long t = SystemClock.uptimeMillis();
        a.findViewById(R.id.load_mask).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The flag is read back from the same JSON object that was handed to AdLoader, so it shows
        // the touch on the load mask reported the ad.
        assertTrue(ad.optBoolean("exposed"));
    }

    @Test
    public void linksOpenOutsideAndBackStepsBackInTheArticle() {
        CatchNewsActivity a = open(CatchNewsActivity.class, "news_catch", "1");
        TestServer.await(() -> "城市新闻".equals(((TextView) a.findViewById(R.id.title)).getText().toString()));
        WebView web = a.findViewById(R.id.webview);
        // Returning true means the web view does not load the link itself, and the app fires
        // ACTION_VIEW instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/a"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        // Two history entries give the web view a page to go back to, so back is spent on it and
        // the activity stays open.
        shadowOf(web).pushEntryToHistory("about:blank");
        shadowOf(web).pushEntryToHistory("https://example.org/a");
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(a.isFinishing());
    }

    @Test
    public void shareBeforeTheArticleLoadsDoesNothing() {
        // The storage permission is granted so that a missing permission is not what keeps the
        // share dialog away.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CatchNewsActivity a = open(CatchNewsActivity.class, "news_catch", "999");
        ArrayList<View> error = new ArrayList<>();
        TestServer.await(() -> {
            // findViewsWithText appends matches to error, so the wait ends once the not-found text
            // appears.
            a.findViewById(R.id.load_mask).findViewsWithText(error, "新闻不存在", View.FIND_VIEWS_WITH_TEXT);
            return !error.isEmpty();
        });
        a.findViewById(R.id.edit_bar_share).performClick();
        shadowOf(a).clickMenuItem(R.id.more);
        // Neither the bar's share button nor the more menu opens a dialog while no article is
        // loaded.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void postingNeedsLoginAndShowsCommentWhenRuleIsOne() {
        CatchNewsActivity a = open(CatchNewsActivity.class, "news_catch", "3");
        ListView list = a.findViewById(R.id.listview);
        TestServer.await(() -> "可评论的新闻".equals(((TextView) a.findViewById(R.id.title)).getText().toString()));
        ((EditText) a.findViewById(R.id.edit_bar_input)).setText("好文");
        a.findViewById(R.id.edit_bar_send).performClick();
        // Signed out, send opens the login route; the expected component comes from the router
        // itself rather than from a class name.
        assertEquals(Router.build("newlogin_code").getIntent(app).getComponent(), shadowOf(app).getNextStartedActivity().getComponent());

        TestServer.login("u1");
        ((EditText) a.findViewById(R.id.edit_bar_input)).setText("好文");
        a.findViewById(R.id.edit_bar_send).performClick();
        // After login the same text is sent again and shows up as the only comment.
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("好文", comment(list, 0));
        TestServer.await(() -> "评论成功，获得5".equals(ShadowToast.getTextOfLatestToast()));
        // the loading dialog shown on sending closes with the server's answer
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void commentHeldForReviewIsNotShown() {
        TestServer.login("u2");
        CatchNewsActivity a = open(CatchNewsActivity.class, "news_catch", "2");
        ListView list = a.findViewById(R.id.listview);
        TestServer.await(() -> "待审评论的新闻".equals(((TextView) a.findViewById(R.id.title)).getText().toString()));
        ((EditText) a.findViewById(R.id.edit_bar_input)).setText("待审");
        a.findViewById(R.id.edit_bar_send).performClick();
        TestServer.await(() -> "评论成功，获得5".equals(ShadowToast.getTextOfLatestToast()));
        // The success toast still appears, yet the list stays empty for this article.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void goodLifeSplitsBannerAndPagesByLastId() {
        GoodLifeListActivity a = open(GoodLifeListActivity.class, "glife_list", "7");
        ListView list = a.findViewById(R.id.listview);
        // Article 7's first answer fills 8 rows and a banner of 2 pages.
        TestServer.await(() -> list.getAdapter().getCount() == 8);
        ViewGroup banner = a.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        pullUp(a.findViewById(R.id.refresh));
        TestServer.await(() -> list.getAdapter().getCount() == 10);
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        // Row 0 opens its detail with newsId "703".
        assertEquals("703", detail.getStringExtra("newsId"));

        GoodLifeListActivity plain = open(GoodLifeListActivity.class, "glife_list", "8");
        ListView plainList = plain.findViewById(R.id.listview);
        TestServer.await(() -> plainList.getAdapter().getCount() == 3);
        // Article 8 yields 3 rows and no banner.
        assertEquals(View.GONE, plain.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void sectionsBecomeTabsAndMenuType3IsScoop() {
        InformationActivity a = open(InformationActivity.class, "info", "5");
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The adapter stays null until the section list arrives.
        TestServer.await(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("爆料", pager.getAdapter().getPageTitle(1));
        assertTrue(a.getSupportFragmentManager().getFragments().get(0) instanceof InformationFragment);
        pager.setCurrentItem(1);
        // Idling lets the pager attach the second page's fragment before the fragments are
        // scanned.
        shadowOf(Looper.getMainLooper()).idle();
        boolean scoop = false;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            scoop |= f instanceof ScoopHomeFragment;
        assertTrue(scoop);

        // The first fragment's root view is its ListView.
        ListView news = (ListView) a.getSupportFragmentManager().getFragments().get(0).getView();
        TestServer.await(() -> news.getAdapter().getCount() == 3);
        news.performItemClick(null, 0, 0);
        // Row 0 opens with "801" under the same extra key that open() uses for ids.
        assertEquals("801", shadowOf(app).getNextStartedActivity().getStringExtra(""));
    }
}
