/*
 * Shows a paged two-column grid of short videos for one activity id and opens the player screen
 * when a tile is tapped. The fragment asks ShortVideoHomePresenter for a page through loadVideos.
 * The presenter answers through showVideos or showError, which update the shared videos list, the
 * page counter, the refresh layout and the loading mask. The first load runs only after
 * onCreateView has bound the views and created the presenter, and only while the fragment is
 * visible. The page counter advances only on success, so a failed load-more is retried with the
 * same page number.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.Router;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseFragment;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.ShortVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.view.GridDividerItemDecoration;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShortVideoHomeFragment extends BaseFragment implements ShortVideoHomeContract.ShortVideoHomeView {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;

    /**
     * Raw-typed adapter created in initView that reads the videos list directly, so list changes
     * appear only after notifyDataSetChanged.
     */
    private CommonAdapter adapter;
    /**
     * Backing list shared by the adapter and the play screen; showVideos clears it for a refresh
     * and appends to it for a load-more.
     */
    private List<ShortVideoBean> videos = new ArrayList<>();
    /**
     * Next page to request, starting at 1. showVideos increments it after each successful
     * response, and refresh or reload resets it to 1.
     */
    private int page = 1;
    private String actId;
    private ShortVideoHomePresenter presenter;
    /**
     * Set in onCreateView so that loadIfVisible does nothing before the views are bound.
     */
    private boolean isViewCreated;
    private boolean isLoading;

    /**
     * Every loadVideos call passes actId, so it must be set before the first request; newInstance
     * does this.
     */
    public void setActId(String actId) {
        this.actId = actId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so no layout params from the container are applied to the
        // root.
        View view = inflater.inflate(R.layout.fragment_short_video_home, null);
        ButterKnife.bind(this, view);
        isViewCreated = true;
        // The presenter exists only from here on; any presenter call made before onCreateView
        // would hit a null reference.
        presenter = new ShortVideoHomePresenter(this);
        return view;
    }

    public static ShortVideoHomeFragment newInstance(String actId) {
        ShortVideoHomeFragment fragment = new ShortVideoHomeFragment();
        fragment.setActId(actId);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView creates the adapter that initListeners attaches its item click
        // listener to, and both must exist before data can arrive.
        initView();
        initListeners();
        loadIfVisible();
    }

    /**
     * Starts the first request only when the fragment is visible to the user, its view is bound
     * and requestData has not already run.
     */
    public void loadIfVisible() {
        if (getUserVisibleHint() && isViewCreated && !isLoading) {
            requestData();
        }
    }

    private void requestData() {
        isLoading = true;
        // The page goes out as a string, for example "1" on the first load.
        presenter.loadVideos(actId, page + "");
    }


    private void initView() {
        // loading state
        loadMask.setStatus(4);
        refresh.setRefreshHeader(new MaterialHeader(getContext()));
        refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        refresh.setEnableLoadMore(true);

        // Two columns, so tiles fill rows in pairs; the divider is drawn in the short-video
        // background colour.
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycleView.addItemDecoration(new GridDividerItemDecoration(4, getResources().getColor(R.color.short_video_bg)));
        recycleView.setAdapter(adapter = new CommonAdapter<ShortVideoBean>(getContext(), R.layout.item_short_video_home, videos) {
            @Override
            protected void convert(ViewHolder holder, ShortVideoBean item, int position) {
                // Fills one tile from its bean; the score is turned into text by appending an
                // empty string.
                holder.setText(R.id.summary, item.getTitle());
                holder.setText(R.id.user_nickname, item.getUserNickName());
                holder.setText(R.id.hot_value, item.getScore() + "");
                holder.setText(R.id.tagName, item.getTagName());


                ImageView cover = holder.getView(R.id.cover);
                // Cover and avatar both show default drawables while loading and if the image
                // fails.
                Glide.with(getContext()).load(item.getLogo()).apply(new RequestOptions()
                                .placeholder(R.drawable.cover_large_default)
                                .error(R.drawable.cover_large_default)
                )
                        .into(cover);


                RoundedImageView avatar = holder.getView(R.id.user_avatar);
                Glide.with(getContext()).load(item.getUserLogo()).apply(new RequestOptions()
                                .placeholder(R.drawable.comment_head_default)
                                .error(R.drawable.comment_head_default)
                )
                        .into(avatar);
            }
        });
    }

    private void initListeners() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh goes back to page 1, so the first page is requested again.
                page = 1;
                presenter.loadVideos(actId, page + "");
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more sends the current page, which already points past the last loaded
                // page; for example, after pages 1 and 2 succeed, page is 3.
                presenter.loadVideos(actId, page + "");
            }
        });
        loadMask.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                // Shows a loading label on the retry button; showVideos and showError set the
                // retry label back.
                loadMask.setReloadButtonText("加载中...");
                page = 1;
                presenter.loadVideos(actId, page + "");
            }
        });

        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Forwards each vertical scroll delta to the host activity, which must be
            // ShortVideoActivity or the cast throws ClassCastException.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ((ShortVideoActivity) getActivity()).changeBottomBarStatus(dy);
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 跳转到播放页面
                Bundle bundle = new Bundle();
                // Passes the whole list as one Serializable bundle entry, along with actId, the
                // tapped position, the current page value and type 3.
                bundle.putSerializable("bean", (Serializable) videos);
                Router.build("short_video_play")
                        .with("actId", actId)
                        .with("list", bundle)
                        .with("position", position)
                        .with("page", page)
                        .with("type", 3)
                        .go(ShortVideoHomeFragment.this);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    public void showVideos(List<ShortVideoBean> videos, boolean isLoadMore) {
        loadMask.setReloadButtonText("点击重试~");
        // success state
        loadMask.setStatus(0);
        page++;
        if (isLoadMore) {
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
            // Clearing only when this is not a load-more means a refresh replaces the grid while a
            // load-more appends to it.
            this.videos.clear();
        }
        this.videos.addAll(videos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String text, boolean isLoadMore) {
        loadMask.setReloadButtonText("点击重试~");
        if (isLoadMore) {
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
            // error state
            loadMask.setStatus(2);
            loadMask.setErrorText(text);
            // The image is chosen by keywords in the message: network text gets the network image,
            // text containing "暂无" gets the empty-content image, and anything else gets the
            // generic error image.
            if (text.contains("网络")) {
                loadMask.setErrorImage(R.drawable.error_network);
            } else if (text.contains("暂无")) {
                loadMask.setErrorImage(R.drawable.empty_content);
            } else {
                loadMask.setErrorImage(R.drawable.error_content);
            }
        }
    }
}
