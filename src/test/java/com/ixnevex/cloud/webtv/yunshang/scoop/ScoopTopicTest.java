/*
 * Opens the feed for topic 3 by route and checks its rows, paging and audio playback. setUp waits
 * until the first 10 posts are in the list. row lays the RecyclerView out at a fixed size before
 * asking for a holder, because holders exist only for positions that have been laid out.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.TestServer;
import com.ixnevex.cloud.webtv.yunshang.news.NewsTest;
import com.ixnevex.cloud.webtv.yunshang.scoop.topic.ScoopTopicActivity;
import com.ixnevex.cloud.webtv.yunshang.view.radiobutton.RadioPlayManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The topic feed opened by route against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScoopTopicTest {
    private Application app;
    private ActivityController<ScoopTopicActivity> controller;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        Router.build("scoop_topic").with("id", "3").with("title", "路况").go(app);
        controller = Robolectric.buildActivity(ScoopTopicActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        list = controller.get().findViewById(R.id.listview);
        TestServer.await(() -> list.getAdapter().getItemCount() == 10);
    }

    private View row(int position) {
        // Exact 1080 by 5000 specs make the list bind rows without a window, so
        // findViewHolderForAdapterPosition finds the position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void fourKindsOfPostPagedByCursorAndTapOpensDetail() {
        assertEquals("路况", ((TextView) controller.get().findViewById(R.id.title)).getText().toString());
        // The first four posts use four distinct view types.
        assertEquals(4, new HashSet<>(Arrays.asList(list.getAdapter().getItemViewType(0),
                list.getAdapter().getItemViewType(1), list.getAdapter().getItemViewType(2), list.getAdapter().getItemViewType(3))).size());
        // Lays the list out first, so the pull-up has laid-out content to scroll to its end.
        row(0);
        NewsTest.pullUp(controller.get().findViewById(R.id.refresh));
        TestServer.await(() -> list.getAdapter().getItemCount() == 12);
        row(1).performClick();
        // Row 1 opens its detail with the int extra id set to 34.
        assertEquals(34, shadowOf(app).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void audioStopsOnPause() {
        // Registers media info with a 30000 ms duration for "audio/a.mp3", so the shadow player
        // can prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("audio/a.mp3"), new ShadowMediaPlayer.MediaInfo(30000, 0));
        TextView play = row(3).findViewById(R.id.play_view);
        assertEquals("00:30", play.getText().toString());
        play.performClick();
        // Preparation is asynchronous, so the test waits until the manager reports playing.
        TestServer.await(() -> RadioPlayManager.getInstance().isPlaying());
        controller.pause();
        // Pausing the activity stops the shared player, and the button goes back to showing the
        // duration.
        assertFalse(RadioPlayManager.getInstance().isPlaying());
        assertEquals("00:30", play.getText().toString());
    }
}
