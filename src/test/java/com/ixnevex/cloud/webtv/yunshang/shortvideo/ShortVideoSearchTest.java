package com.ixnevex.cloud.webtv.yunshang.shortvideo;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.TestServer;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoThemeBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.search.ShortVideoSearchActivity;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.theme.detail.ShortVideoThemeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Search (short_video_search) and theme detail (short_video_theme_detail) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoSearchTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    private Activity open(Class<? extends Activity> screen, String route, String key, String value, String key2, String value2) {
        Router.build(route).with(key, value).with(key2, value2).go(app);
        return Robolectric.buildActivity(screen, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    // search screen as ShortVideoActivity opens it (type, id); waits for the hot tags
    private Activity search(String type) {
        Activity a = open(ShortVideoSearchActivity.class, "short_video_search", "type", type, "id", "1");
        ViewGroup tags = a.findViewById(R.id.flow_layout);
        TestServer.await(() -> tags.getChildCount() == 4);
        return a;
    }

    private RecyclerView list(Activity a, int count) {
        RecyclerView rv = a.findViewById(R.id.recycle_view);
        TestServer.await(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    @Test
    public void searchShowsHotTagsOrderedByScore() {
        Activity a = search("all");
        TextView first = (TextView) ((ViewGroup) a.findViewById(R.id.flow_layout)).getChildAt(0);
        assertEquals("#街头巷尾#", first.getText().toString());
    }

    @Test
    public void searchHighlightsTheFirstMatchOfTheKeyword() {
        Activity a = search("all");
        ((TextView) a.findViewById(R.id.input_edt)).setText("古镇");
        a.findViewById(R.id.commit_canel_btn).performClick();
        RecyclerView rv = list(a, 1);
        assertEquals(View.GONE, a.findViewById(R.id.hot_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.relative_theme_layout).getVisibility());
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, 0);
        Spanned title = (Spanned) ((TextView) h.itemView.findViewById(R.id.summary)).getText();
        assertEquals("清晨的古镇石板路", title.toString());
        TextAppearanceSpan[] spans = title.getSpans(0, title.length(), TextAppearanceSpan.class);
        assertEquals(3, spans.length);
        assertEquals(3, title.getSpanStart(spans[1]));
        assertEquals(5, title.getSpanEnd(spans[1]));
    }

    @Test
    public void tagModeReturnsTheTappedTag() {
        Activity a = search("tag");
        ((ViewGroup) a.findViewById(R.id.flow_layout)).getChildAt(1).performClick();
        TestServer.await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("家乡美食", ((ShortVideoThemeBean) shadowOf(a).getResultIntent().getSerializableExtra("bean")).getName());
    }

    @Test
    public void whitespaceInputKeepsCancelAndCloses() {
        Activity a = search("all");
        TextView btn = a.findViewById(R.id.commit_canel_btn);
        ((TextView) a.findViewById(R.id.input_edt)).setText("  ");
        assertEquals("取消", btn.getText().toString());
        btn.performClick();
        TestServer.await(a::isFinishing);
    }

    @Test
    public void themeDetailShowsThemeAndFirstPage() {
        Activity a = open(ShortVideoThemeDetailActivity.class, "short_video_theme_detail", "id", "11", "actId", "1");
        list(a, 3);
        assertEquals("#家乡美食#", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.error_back_btn).getVisibility());
    }

    @Test
    public void themeDetailErrorShowsTheErrorBackButton() {
        Activity a = open(ShortVideoThemeDetailActivity.class, "short_video_theme_detail", "id", "999", "actId", "1");
        View back = a.findViewById(R.id.error_back_btn);
        TestServer.await(() -> back.getVisibility() == View.VISIBLE);
        back.performClick();
        TestServer.await(a::isFinishing);
    }

    @Test
    public void videoListPagesOnAndRefreshStartsOver() {
        Activity a = open(ShortVideoThemeDetailActivity.class, "short_video_theme_detail", "id", "11", "actId", "1");
        list(a, 3);
        View refresh = a.findViewById(R.id.refresh);
        drag(refresh, 150, 20);
        list(a, 5);
        drag(refresh, 20, 150);
        list(a, 3);
    }

    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, toY, 0));
    }
}
