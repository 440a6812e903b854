/*
 * Shows a refreshable ranking of short videos for one activity id and switches between the week
 * and total boards. Every load path calls presenter.loadRank with the current actId and type: the
 * first show, pull-to-refresh, reload after an error and a board switch. The presenter answers
 * through showRank or showError. Results refill the adapter's list in place, and a tap hands that
 * whole list to the play page.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.rank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.Router;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseFragment;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.ShortVideoActivity;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜：周榜 / 总榜，点击进入播放页
 */
public class ShortVideoRankFragment extends BaseFragment implements ShortVideoRankContract.ShortVideoRankView {
    RecyclerView recycleView;
    SmartRefreshLayout refresh;
    LoadingLayout loadMask;

    private CommonAdapter<ShortVideoBean> adapter;
    /**
     * Shared with the adapter and passed whole to the play page, so it is cleared and refilled
     * rather than replaced.
     */
    private ArrayList<ShortVideoBean> videos = new ArrayList<>();
    private String actId;
    /**
     * Board sent to the server; it starts as week, matching the week button selected in
     * onCreateView.
     */
    private String type = "week";
    private ShortVideoRankPresenter presenter;

    /**
     * Sets actId directly on the new instance; every rank request sends it.
     */
    public static ShortVideoRankFragment newInstance(String actId) {
        ShortVideoRankFragment fragment = new ShortVideoRankFragment();
        fragment.actId = actId;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_short_video_rank, null);
        ButterKnife.bind(this, view);
        presenter = new ShortVideoRankPresenter(this);
        view.findViewById(R.id.week_rank).setSelected(true);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same status 4 is set before every reload; showRank later moves the mask to 0, or
        // showError moves it to 2.
        loadMask.setStatus(4);
        refresh.setRefreshHeader(new MaterialHeader(getContext()));
        // Only pull-to-refresh is used, because the rank is fetched in one piece.
        refresh.setEnableLoadMore(false);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter = new CommonAdapter<ShortVideoBean>(getContext(), R.layout.item_short_video_rank, videos) {
            @Override
            protected void convert(ViewHolder holder, ShortVideoBean item, int position) {
                // Rank numbers come from the adapter position, so the server's list order is the
                // ranking: position 0 shows 1.
                holder.setText(R.id.rank_num, (position + 1) + "");
                holder.setText(R.id.summary, item.getTitle());
                holder.setText(R.id.user_nickname, item.getUserNickName());
                holder.setText(R.id.hot_value, item.getScore() + "");
                ImageView cover = holder.getView(R.id.cover);
                Glide.with(getContext()).load(item.getLogo())
                        .apply(new RequestOptions().placeholder(R.drawable.cover_large_default).error(R.drawable.cover_large_default))
                        .into(cover);
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 排行榜不分页：type 0 的播放页不加载更多
                Bundle bundle = new Bundle();
                // Passes the whole loaded list with the tapped index, so the play page starts at
                // that item within the board.
                bundle.putSerializable("bean", videos);
                Router.build("short_video_play").with("actId", actId).with("list", bundle)
                        .with("position", position).with("page", 0).with("type", 0).go(ShortVideoRankFragment.this);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                presenter.loadRank(actId, type);
            }
        });
        loadMask.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadMask.setStatus(4);
                presenter.loadRank(actId, type);
            }
        });
        // Forwards each vertical scroll delta dy to the host's changeBottomBarStatus; the cast
        // assumes the host is ShortVideoActivity.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                ((ShortVideoActivity) getActivity()).changeBottomBarStatus(dy);
            }
        });
        presenter.loadRank(actId, type);
    }

    /**
     * Switches the board on the week or total button; any other id keeps the current type but
     * still reloads. Both buttons' selected states are recomputed from type, so exactly one stays
     * highlighted.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.week_rank:
                type = "week";
                break;
            case R.id.total_rank:
                type = "total";
                break;
        }
        getView().findViewById(R.id.week_rank).setSelected(type.equals("week"));
        getView().findViewById(R.id.total_rank).setSelected(type.equals("total"));
        loadMask.setStatus(4);
        presenter.loadRank(actId, type);
    }

    @Override
    public void showRank(List<ShortVideoBean> videos) {
        // finishRefresh runs on every answer, whether or not the load came from a pull, so the
        // refresh spinner never stays open.
        refresh.finishRefresh();
        loadMask.setStatus(0);
        this.videos.clear();
        this.videos.addAll(videos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String text) {
        refresh.finishRefresh();
        loadMask.setStatus(2);
        loadMask.setErrorText(text);
        // Texts containing 网络, such as the presenter's network failure message, get the network
        // image; other texts, including the empty-rank message, get the empty-content image.
        loadMask.setErrorImage(text.contains("网络") ? R.drawable.error_network : R.drawable.empty_content);
    }
}
