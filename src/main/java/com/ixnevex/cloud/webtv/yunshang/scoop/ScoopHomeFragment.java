/*
 * Shows one topic's scoops in a RecyclerView built in code. The list is filled by a
 * ScoopTopicPresenter request for the first page (cursor "0") and drawn by four row delegates, one
 * chosen per item by its scoop kind. The fragment serves as the presenter's view: each successful
 * batch is appended to scoopList, the same list the adapter was built over, and the whole list is
 * then refreshed. Every error, empty or no-network result becomes a toast, and tapping a row
 * routes to "scoop_detail" with that scoop's id. Arguments must come from newInstance, since
 * onCreateView reads "fullText" and "topicId" from them.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;
import com.ixnevex.cloud.webtv.yunshang.scoop.adapter.ScoopAudioDelegate;
import com.ixnevex.cloud.webtv.yunshang.scoop.adapter.ScoopImageDelegate;
import com.ixnevex.cloud.webtv.yunshang.scoop.adapter.ScoopTextDelegate;
import com.ixnevex.cloud.webtv.yunshang.scoop.adapter.ScoopVideoDelegate;
import com.ixnevex.cloud.webtv.yunshang.scoop.topic.ScoopTopicContract;
import com.ixnevex.cloud.webtv.yunshang.scoop.topic.ScoopTopicPresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个话题栏目的爆料（第一页），点击打开爆料详情
 */
public class ScoopHomeFragment extends Fragment implements ScoopTopicContract.ScoopTopicView {
    /**
     * Shared by reference with the adapter, which renders this same list, so showList only has to
     * append here and notify.
     */
    private final List<ScoopListBean> scoopList = new ArrayList<>();
    private MultiItemTypeAdapter<ScoopListBean> adapter;

    /**
     * Puts both values into the fragment's arguments Bundle so they are kept when the fragment is
     * recreated. fullText goes to every delegate to lift the 4-line content cap, and topicId
     * becomes the request's topic.
     */
    public static ScoopHomeFragment newInstance(boolean fullText, int topicId) {
        ScoopHomeFragment fragment = new ScoopHomeFragment();
        Bundle args = new Bundle();
        args.putBoolean("fullText", fullText);
        args.putInt("topicId", topicId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean fullText = getArguments().getBoolean("fullText");
        RecyclerView listview = new RecyclerView(getContext());
        listview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter has to exist before the presenter is started below, because showList calls
        // adapter.notifyDataSetChanged.
        adapter = new MultiItemTypeAdapter<>(getContext(), scoopList);
        // Each delegate accepts only items whose ScoopDelegate.kindOf value matches its own kind,
        // so exactly one of these four takes any given item.
        adapter.addItemViewDelegate(new ScoopTextDelegate(fullText, getContext()));
        adapter.addItemViewDelegate(new ScoopImageDelegate(fullText, getContext()));
        adapter.addItemViewDelegate(new ScoopVideoDelegate(fullText, getContext()));
        adapter.addItemViewDelegate(new ScoopAudioDelegate(fullText, getContext()));
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes scoopList directly, which works because the adapter was given
                // that same list and adds no extra rows. The fragment is passed to go so the route
                // starts from it.
                Router.build("scoop_detail").with("id", scoopList.get(position).getBrokeNews().getId()).go(ScoopHomeFragment.this);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        listview.setAdapter(adapter);
        // The user name is read from the app-wide store each time the view is created and is sent
        // with the request.
        String userName = (String) AppContext.getInstance().getValue("userName");
        // Cursor "0" makes the presenter treat this as a first-page load, so failures arrive
        // through showError, showNoNetwork or showEmpty rather than showToast. The int topic id is
        // turned into a string with "" +, so 12 becomes "12".
        new ScoopTopicPresenter(this).loadList(userName, "0", "" + getArguments().getInt("topicId"));
        return listview;
    }

    /**
     * isLoadMore is not consulted here: every batch is appended after whatever is already shown.
     */
    @Override
    public void showList(List<ScoopListBean> scoopListBeen, boolean isLoadMore) {
        scoopList.addAll(scoopListBeen);
        adapter.notifyDataSetChanged();
    }

    /**
     * All three failure callbacks end in the same toast.
     */
    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showNoNetwork(String message) {
        showToast(message);
    }

    @Override
    public void showEmpty(String message) {
        showToast(message);
    }

    @Override
    public void showToast(String message) {
        Toasty.normal(getContext(), message).show();
    }

    /**
     * Log messages from the presenter are dropped.
     */
    @Override
    public void showLog(String message) {
    }
}
