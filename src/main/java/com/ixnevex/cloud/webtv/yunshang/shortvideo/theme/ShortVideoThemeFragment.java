/*
 * Lists the themes of one activity id and opens a theme's detail page on tap. onCreateView finds
 * the views by id and creates the presenter. onActivityCreated wires the adapter, click, scroll
 * and reload handlers, then asks the presenter for themes. The presenter answers through
 * showThemes or showError. The themes list backs the adapter, so results replace its contents in
 * place.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.theme;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseFragment;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoThemeBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.ShortVideoActivity;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题秀：活动的主题列表，点击进入主题详情
 */
public class ShortVideoThemeFragment extends BaseFragment implements ShortVideoThemeContract.ShortVideoThemeView {
    private RecyclerView recycleView;
    private LoadingLayout loadMask;
    private CommonAdapter<ShortVideoThemeBean> adapter;
    /**
     * Backing list of the adapter; it must be refilled, not reassigned, or the adapter would keep
     * showing the old list.
     */
    private List<ShortVideoThemeBean> themes = new ArrayList<>();
    private String actId;
    private ShortVideoThemePresenter presenter;

    public static ShortVideoThemeFragment newInstance(String actId) {
        ShortVideoThemeFragment fragment = new ShortVideoThemeFragment();
        fragment.actId = actId;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_short_video_theme, null);
        recycleView = view.findViewById(R.id.recycle_view);
        loadMask = view.findViewById(R.id.load_mask);
        presenter = new ShortVideoThemePresenter(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here and again on reload; showThemes moves the mask to 0 and showError moves it to
        // 2.
        loadMask.setStatus(4);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter = new CommonAdapter<ShortVideoThemeBean>(getContext(), R.layout.item_short_video_theme, themes) {
            @Override
            protected void convert(ViewHolder holder, ShortVideoThemeBean item, int position) {
                // Prefixes the name with # for display only; the detail page receives the theme
                // id, not the name.
                holder.setText(R.id.name, "#" + item.getName());
                holder.setText(R.id.information, item.getInformation());
                ImageView cover = holder.getView(R.id.cover);
                Glide.with(getContext()).load(item.getLogo())
                        .apply(new RequestOptions().placeholder(R.drawable.cover_large_default).error(R.drawable.cover_large_default))
                        .into(cover);
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Reads the id from the backing list at the clicked position and sends it as a
                // string, together with actId.
                Router.build("short_video_theme_detail").with("id", themes.get(position).getId() + "").with("actId", actId).go(ShortVideoThemeFragment.this);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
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
        // Puts the mask back to status 4 before requesting again, the same order as the first
        // load.
        loadMask.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadMask.setStatus(4);
                presenter.loadThemes(actId);
            }
        });
        presenter.loadThemes(actId);
    }

    @Override
    public void showThemes(List<ShortVideoThemeBean> themes) {
        loadMask.setStatus(0);
        this.themes.clear();
        this.themes.addAll(themes);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String text) {
        loadMask.setStatus(2);
        loadMask.setErrorText(text);
        // Texts containing 网络, such as the presenter's network failure message, pick the network
        // image; the no-themes message and other texts get the empty-content image.
        loadMask.setErrorImage(text.contains("网络") ? R.drawable.error_network : R.drawable.empty_content);
    }
}
