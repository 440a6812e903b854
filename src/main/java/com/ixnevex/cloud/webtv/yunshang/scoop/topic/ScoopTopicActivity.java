/*
 * Shows a pull-to-refresh, paginated list of scoop posts for one topic, whose id and title arrive
 * as intent extras. onCreate sets up the views and then asks ScoopTopicPresenter for the first
 * page. The presenter answers through the ScoopTopicView callbacks below, which stop the refresh
 * spinners and fill scoopList, the list the adapter renders. pageCursor is the shared paging
 * state: "0" starts over, and after each page it holds the id of the last item shown. EventBus
 * events reload the list on login changes and patch attention fields in place, and leaving the
 * screen stops playing audio and pauses video.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.topic;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;
import com.ixnevex.cloud.webtv.yunshang.scoop.adapter.ScoopAudioDelegate;
import com.ixnevex.cloud.webtv.yunshang.scoop.adapter.ScoopImageDelegate;
import com.ixnevex.cloud.webtv.yunshang.scoop.adapter.ScoopTextDelegate;
import com.ixnevex.cloud.webtv.yunshang.scoop.adapter.ScoopVideoDelegate;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.EventBusHelper;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.EventMessage;
import com.ixnevex.cloud.webtv.yunshang.view.radiobutton.RadioPlayManager;
import com.umeng.analytics.MobclickAgent;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the router under the name scoop_topic; callers pass the topic id and title as
 * the "id" and "title" extras.
 */
@Route("scoop_topic")
public class ScoopTopicActivity extends BaseActivity implements ScoopTopicContract.ScoopTopicView {
//主题爆料


    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;

    /**
     * Multi-type adapter over scoopList; the four delegates added in initView choose the row
     * layout for each item.
     */
    private MultiItemTypeAdapter adapter;
    /**
     * Backing list shared with the adapter by reference: it is cleared and refilled in place and
     * then redrawn with notifyDataSetChanged, so assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<ScoopListBean> scoopList;
    private String topicId;
    private String topicTitle;
    /**
     * Paging cursor sent with every load: "0" asks for the first page, and any other value is the
     * id of the last item already shown.
     */
    private String pageCursor = "0";
    private ScoopTopicPresenter presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoop_topic);
        // Status-bar colour and dark status icons need API 23; on older systems the default bar is
        // kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.setStatusBarColor(Color.WHITE);
            //设置状态栏字体深色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        // The presenter is created before any listener or load can call loadList on it.
        presenter = new ScoopTopicPresenter(this);
        topicId = getIntent().getStringExtra("id");
        topicTitle = getIntent().getStringExtra("title");
        // initView must run before initListener, because initListener attaches the item click
        // listener to the adapter that initView creates.
        initView();
        initListener();
        // The user name is read afresh on every load, so a login change between loads is picked
        // up.
        String userName = (String) AppContext.getInstance().getValue("userName");
        presenter.loadList(userName, pageCursor, topicId);
    }

    private void initView() {
        loadMask.setStatus(4);
        // Registration here is paired with the unregister call in onDestroy.
        EventBusHelper.getInstance().register(this);
        scoopList = new ArrayList<>();
        mTitle.setText(topicTitle);
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.q(true);
        refresh.r(true);
        refresh.setEnableLoadMore(true);

        // Rows are separated by a divider of height 5 in the global background colour.
        listview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 5, ContextCompat.getColor(this, R.color.global_background)));
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiItemTypeAdapter<>(this, scoopList);
        // The same false flag and this activity as context are passed to all four delegates.
        adapter.addItemViewDelegate(new ScoopTextDelegate(false, this));
        adapter.addItemViewDelegate(new ScoopImageDelegate(false, this));
        adapter.addItemViewDelegate(new ScoopVideoDelegate(false, this));
        adapter.addItemViewDelegate(new ScoopAudioDelegate(false, this));
        listview.setAdapter(adapter);
    }


    private void initListener() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the cursor to "0" makes this request fetch the first page again.
                pageCursor = "0";
                String userName = (String) AppContext.getInstance().getValue("userName");
                presenter.loadList(userName, pageCursor, topicId);
                //刷新数据的时候停止播放的音频
                RadioPlayManager player = RadioPlayManager.getInstance();
                // A playing audio item is stopped and its play view reset to show its duration
                // again, so playback does not continue after the list is reloaded.
                if (player.isPlaying()) {
                    player.stop();
                    player.getPlayView().resetView();
                    player.getPlayView().setContent(player.getCurrentScoop().getBrokeNews().getAudioDuration());
                }
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                String userName = (String) AppContext.getInstance().getValue("userName");
                // Load-more reuses the cursor left by the last showList, the id of the last
                // visible item, so the request continues from that item.
                presenter.loadList(userName, pageCursor, topicId);
            }
        });
        loadMask.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                // Retrying from the mask starts again from the first page and relabels the button
                // while loading; showList and the error, no-network and empty callbacks put the
                // retry label back.
                pageCursor = "0";
                loadMask.setReloadButtonText("加载中...");
                String userName = (String) AppContext.getInstance().getValue("userName");
                presenter.loadList(userName, pageCursor, topicId);
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes scoopList directly because the adapter renders that same list;
                // the post id is passed to the detail screen as "id".
                Router.build("scoop_detail").with("id", scoopList.get(position).getBrokeNews().getId()).go(ScoopTopicActivity.this);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }


    @Override
    public void showList(List<ScoopListBean> scoopListBeen, boolean isLoadMore) {
        // Both spinners are finished whichever kind of load produced this page.
        refresh.finishLoadMore();
        refresh.finishRefresh();
        loadMask.setStatus(0);
        loadMask.setReloadButtonText("点击重试~~");
        // Load-more appends to the list; any other load replaces the contents in place, which
        // keeps the adapter's reference valid.
        if (isLoadMore) {
            scoopList.addAll(scoopListBeen);
        } else {
            scoopList.clear();
            scoopList.addAll(scoopListBeen);
        }
        // 下一页从本页最后一条之后取
        pageCursor = scoopListBeen.get(scoopListBeen.size() - 1).getBrokeNews().getId() + "";
        adapter.notifyDataSetChanged();
    }

    /**
     * The error, no-network and empty callbacks share one pattern: stop the spinners, switch the
     * mask, restore the retry label and set the message. None of them changes scoopList.
     */
    @Override
    public void showError(String message) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        loadMask.setStatus(2);
        loadMask.setReloadButtonText("点击重试~~");
        loadMask.setErrorText(message);
    }

    @Override
    public void showNoNetwork(String message) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        loadMask.setStatus(3);
        loadMask.setReloadButtonText("点击重试~~");
        loadMask.setNoNetworkText(message);
    }

    @Override
    public void showEmpty(String message) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        loadMask.setStatus(1);
        loadMask.setReloadButtonText("点击重试~~");
        loadMask.setEmptyText(message);
    }

    @Override
    public void showToast(String message) {
        // The toast and log callbacks only stop the spinners; the mask state and the list stay as
        // they were.
        refresh.finishLoadMore();
        refresh.finishRefresh();
        Toasty.normal(this, message).show();
    }

    @Override
    public void showLog(String message) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        Log.i("scoop_topic",message);
    }

    /**
     * EventBus发送数据回来刷新数据列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage.LoginMessage message) {
        String userName = (String) AppContext.getInstance().getValue("userName");
        // Either login state triggers the same reload, using the current cursor rather than
        // resetting it to "0". A null message is ignored.
        if (message != null) {
            if (message.isLogin()) {
                presenter.loadList(userName, pageCursor, topicId);
            } else {
                presenter.loadList(userName, pageCursor, topicId);
            }
        }
    }

    /**
     * eventBus刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(EventMessage.ScoopRefreshMessage message) {
        if (message != null) {
            ScoopListBean scoopListBean = message.getScoopListBean();
            // Matches items by post id and copies only the two attention fields, so every row
            // showing that post is updated. When nothing matches, only the redraw happens.
            for (int i = 0; i < scoopList.size(); i++) {
                if (scoopList.get(i).getBrokeNews().getId() == scoopListBean.getBrokeNews().getId()) {
                    scoopList.get(i).setIsAttention(scoopListBean.getIsAttention());
                    scoopList.get(i).setAttention(scoopListBean.getAttention());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both analytics SDKs get their page-start and resume calls here and the matching page-end
        // and pause calls in onPause, under the same page name.
        StatService.onResume(this);
        StatService.onPageStart(this, "内容话题");
        MobclickAgent.onPageStart("内容话题");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        // Audio is stopped before super.onPause so nothing keeps playing after the screen is left.
        // The play view is reset to show the item's duration again.
        RadioPlayManager player = RadioPlayManager.getInstance();
        if (player.isPlaying()) {
            player.stop();
            player.getPlayView().resetView();
            player.getPlayView().setContent(player.getCurrentScoop().getBrokeNews().getAudioDuration());
        }
        // Pauses the shared video player along with the activity.
        GSYVideoManager.onPause();
        super.onPause();
        StatService.onPause(this);
        StatService.onPageEnd(this, "内容话题");
        MobclickAgent.onPageEnd("内容话题");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // If a video is full-screen, back first leaves full-screen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
