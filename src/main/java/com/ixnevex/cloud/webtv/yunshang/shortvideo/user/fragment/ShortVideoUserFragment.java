/*
 * One tab of a user's page: a two-column grid of that user's videos for one list type, loaded
 * directly over HTTP without a presenter. onCreateView builds the list and sends the request, so
 * data can arrive as soon as the view exists. A successful response refills the shared videos list
 * in place and notifies the adapter, while failures only show a toast. A tap passes the whole
 * loaded list to the play page, starting at the tapped item.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.BaseFragment;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.user.ShortVideoUserActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 用户页的一个标签：type 4 为作品，5 为上榜作品；点击进入播放页
 */
public class ShortVideoUserFragment extends BaseFragment {
    private String actId;
    private String userName;
    /**
     * Sent as the type query parameter of shortvideo/user/videos, so the caller of newInstance
     * decides which list the tab shows.
     */
    private int type;
    /**
     * The adapter's backing list and the list handed to the play page; it is cleared and refilled,
     * so both keep the same object.
     */
    private ArrayList<ShortVideoBean> videos = new ArrayList<>();
    private CommonAdapter<ShortVideoBean> adapter;

    public static ShortVideoUserFragment newInstance(String actId, String userName, int type) {
        ShortVideoUserFragment fragment = new ShortVideoUserFragment();
        fragment.actId = actId;
        fragment.userName = userName;
        fragment.type = type;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container but not attached, since the RecyclerView itself is
        // returned as the fragment's view.
        RecyclerView recycleView = (RecyclerView) inflater.inflate(R.layout.fragment_short_video_user, container, false);
        // Two columns. Unlike the rank item, each cell also binds the author avatar and the tag
        // name.
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycleView.setAdapter(adapter = new CommonAdapter<ShortVideoBean>(getContext(), R.layout.item_short_video_home, videos) {
            @Override
            protected void convert(ViewHolder holder, ShortVideoBean item, int position) {
                holder.setText(R.id.summary, item.getTitle());
                holder.setText(R.id.user_nickname, item.getUserNickName());
                holder.setText(R.id.hot_value, item.getScore() + "");
                holder.setText(R.id.tagName, item.getTagName());
                Glide.with(getContext()).load(item.getLogo())
                        .apply(new RequestOptions().placeholder(R.drawable.cover_large_default).error(R.drawable.cover_large_default))
                        .into((ImageView) holder.getView(R.id.cover));
                Glide.with(getContext()).load(item.getUserLogo())
                        .apply(new RequestOptions().placeholder(R.drawable.comment_head_default).error(R.drawable.comment_head_default))
                        .into((ImageView) holder.getView(R.id.user_avatar));
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 整个列表都已加载，播放页不再分页（type 0）
                Bundle bundle = new Bundle();
                // The list goes into a Bundle under bean, and that Bundle is passed as list, so
                // the list travels nested one level down.
                bundle.putSerializable("bean", videos);
                Router.build("short_video_play").with("actId", actId).with("list", bundle)
                        .with("position", position).with("page", 0).with("type", 0).go(ShortVideoUserFragment.this);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Forwards each vertical scroll delta dy to animateBottomBar; the cast assumes the host is
        // ShortVideoUserActivity.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                ((ShortVideoUserActivity) getActivity()).animateBottomBar(dy);
            }
        });
        // Runs on every onCreateView, so a recreated tab view fetches again and replaces the list.
        loadVideos();
        return recycleView;
    }

    private void loadVideos() {
        OkHttpUtils.get().url(MyConfig.API_HOST + "shortvideo/user/videos")
                .addParams("userName", userName).addParams("type", type + "").build()
                .execute(new GenericsCallback<BaseBean<List<ShortVideoBean>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<List<ShortVideoBean>> response, int id) {
                        if (response.getCode() == 200) {
                            videos.clear();
                            // Added after clear, so the grid shows exactly the latest response.
                            // notifyDataSetChanged redraws every cell, because any position may
                            // have changed.
                            videos.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            // A failure keeps the previous list on screen and only shows the
                            // server message as a toast.
                            showToast(response.getMsg(), 4);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络连接失败，请检查网络！", 4);
                    }
                });
    }
}
