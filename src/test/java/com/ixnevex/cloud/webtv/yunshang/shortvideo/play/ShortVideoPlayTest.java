package com.ixnevex.cloud.webtv.yunshang.shortvideo.play;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.TestServer;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoCommentBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.play.player.VideoAdapter;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.user.ShortVideoUserActivity;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.user.fragment.ShortVideoUserFragment;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.EventBusHelper;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.event.ShareEvent;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.ContentServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The player and the user page, opened through their routes against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoPlayTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    /** Opens the player as the home grid does: activity 1's first page, the tapped position, next page 2. */
    private ShortVideoPlayActivity open(int position) {
        ArrayList<ShortVideoBean> beans = ContentServer.GSON.fromJson(TestServer.start().data("shortvideo", "videos"),
                new TypeToken<ArrayList<ShortVideoBean>>() {}.getType());
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", new ArrayList<>(beans.subList(0, 10)));
        Router.build("short_video_play").with("actId", "1").with("list", bundle).with("position", position)
                .with("page", 2).with("type", 3).go(app);
        return Robolectric.buildActivity(ShortVideoPlayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The holder at position once its video plays (after the detail answer). */
    private VideoAdapter.VideoViewHolder playing(ShortVideoPlayActivity a, int position) {
        TestServer.await(() -> {
            RecyclerView.ViewHolder h = a.recycleView.findViewHolderForAdapterPosition(position);
            return h != null && ((VideoAdapter.VideoViewHolder) h).videoView.isPlaying();
        });
        return (VideoAdapter.VideoViewHolder) a.recycleView.findViewHolderForAdapterPosition(position);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void playerPlaysTheTappedVideoAndCloses() {
        ShortVideoPlayActivity a = open(1);
        VideoAdapter.VideoViewHolder h = playing(a, 1);
        assertEquals("老街记忆", text(h.nickNameView));
        assertEquals("#山水风光#", text(h.tagNameView));
        a.findViewById(R.id.close_btn).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void lateDetailOfThePreviousPageLeavesTheNewPage() {
        ShortVideoPlayActivity a = open(0);
        ShortVideoBean previous = a.adapter.getItem(0);
        playing(a, 0);
        a.recycleView.scrollToPosition(1);
        TestServer.await(() -> a.recycleView.findViewHolderForAdapterPosition(1) != null);
        a.layoutManager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        playing(a, 1);
        // the answer for the page swiped away from comes late
        a.onBeanUpdated(previous);
        assertEquals(102, a.adapter.getItem(1).getId());
    }

    @Test
    public void likeNeedsLoginThenShowsOneMore() {
        ShortVideoPlayActivity a = open(0);
        VideoAdapter.VideoViewHolder h = playing(a, 0);
        int before = Integer.parseInt(text(h.likeNumView));
        h.likeNumView.performClick();
        assertEquals("尚未登录或登录已失效！", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(app).getNextStartedActivity());
        TestServer.login("liker1");
        h.likeNumView.performClick();
        TestServer.await(() -> text(h.likeNumView).equals(before + 1 + ""));
        h.likeNumView.performClick();
        TestServer.await(() -> "您已经赞过了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loadMoreAdvancesThePageOnlyOnSuccess() throws Exception {
        ShortVideoPlayActivity a = open(0);
        playing(a, 0);
        Field f = a.refresh.getClass().getDeclaredField("loadMoreListener");
        f.setAccessible(true);
        OnLoadMoreListener loadMore = (OnLoadMoreListener) f.get(a.refresh);
        loadMore.onLoadMore(a.refresh);
        TestServer.await(() -> a.adapter.getItemCount() == 20);
        assertEquals(111, a.adapter.getItem(10).getId());
        loadMore.onLoadMore(a.refresh);
        TestServer.await(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        Field page = ShortVideoPlayActivity.class.getDeclaredField("page");
        page.setAccessible(true);
        assertEquals(3, page.getInt(a));
        assertEquals(20, a.adapter.getItemCount());
    }

    @Test
    public void shareEventCountsAShare() {
        ShortVideoPlayActivity a = open(2);
        VideoAdapter.VideoViewHolder h = playing(a, 2);
        int before = Integer.parseInt(text(h.forwardNumView));
        EventBusHelper.getInstance().post(new ShareEvent());
        TestServer.await(() -> text(h.forwardNumView).equals(before + 1 + ""));
    }

    @Test
    public void postedCommentIsListedAndCounted() {
        TestServer.login("13800005555");
        ShortVideoPlayActivity a = open(3);
        VideoAdapter.VideoViewHolder h = playing(a, 3);
        int before = Integer.parseInt(text(h.commentNumView));
        h.commentNumView.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.comment_list);
        TestServer.await(() -> list.getAdapter().getCount() == before);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.comment_input)).setText("好看");
        ShadowDialog.getLatestDialog().findViewById(R.id.comment_send).performClick();
        TestServer.await(() -> list.getAdapter().getCount() == before + 1 && text(h.commentNumView).equals(before + 1 + ""));
        assertEquals("城南旧事", ((ShortVideoCommentBean) list.getAdapter().getItem(0)).getNickName());
    }

    @Test
    public void userPageShowsInfoAndTabsOpenThePlayer() {
        Router.build("short_video_user").with("userName", "13800002222").with("id", "1").go(app);
        ShortVideoUserActivity a = Robolectric.buildActivity(ShortVideoUserActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestServer.await(() -> "老街记忆".equals(text(a.findViewById(R.id.user_nickname))));
        assertEquals("1611次被赞\t\t\t3次周榜\t\t\t3次总榜", text(a.findViewById(R.id.user_praise)));
        List<View> tabs = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof ShortVideoUserFragment) tabs.add(f.getView());
        RecyclerView works = (RecyclerView) tabs.get(0), ranks = (RecyclerView) tabs.get(1);
        TestServer.await(() -> works.getAdapter().getItemCount() == 5 && ranks.getAdapter().getItemCount() == 4);
        works.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        works.layout(0, 0, 1080, 1920);
        works.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortVideoPlayActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("position", -1));
        assertEquals(107, ((List<ShortVideoBean>) i.getBundleExtra("list").getSerializable("bean")).get(1).getId());
    }
}
