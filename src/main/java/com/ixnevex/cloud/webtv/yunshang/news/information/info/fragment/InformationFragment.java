/*
 * Shows one information section as a plain list. The fragment builds its ListView in code, starts
 * a first-page request for the section's news, and fills the list when the reply arrives; a tap
 * opens the tapped item through the router. The adapter and the request callback share newsList,
 * so appending to it and notifying the adapter is how results reach the screen.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 资讯的一个栏目：该栏目的新闻列表，点击打开新闻
 */
public class InformationFragment extends Fragment {
    /**
     * Backing list of the adapter; it lives as long as the fragment, not as long as the view.
     */
    private final List<NewsBean> newsList = new ArrayList<>();

    /**
     * The only way to supply sectionId: a fragment made with the plain constructor has no
     * arguments, and onCreateView would fail when reading them.
     */
    public static InformationFragment newInstance(String sectionId) {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();
        args.putString("sectionId", sectionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        // Each row uses the item_glife_list layout and fills in the title, the summary and a cover
        // image loaded by Glide, tied to this fragment's lifecycle.
        final CommonAdapter<NewsBean> adapter = new CommonAdapter<NewsBean>(getContext(), R.layout.item_glife_list, newsList) {
            @Override
            protected void convert(ViewHolder holder, NewsBean bean, int position) {
                holder.setText(R.id.title, bean.getTitle());
                holder.setText(R.id.summary, bean.getSummary());
                Glide.with(InformationFragment.this).load(bean.getLogo()).into((ImageView) holder.getView(R.id.cover));
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes newsList directly, since the ListView has no header rows.
                Router.build("news_catch").with("", newsList.get(position).getID()).go(InformationFragment.this);
            }
        });
        // The section id is sent as channelId with an empty lastId, so only the first page is ever
        // requested.
        OkHttpUtils.get().url(MyConfig.API_HOST + "news/list").addParams("channelId", getArguments().getString("sectionId"))
                .addParams("lastId", "").build()
                .execute(new GenericsCallback<BaseBean<List<NewsBean>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<List<NewsBean>> response, int id) {
                        // A non-200 reply only shows its message and leaves the list unchanged.
                        if (response.getCode() != 200) {
                            Toasty.normal(getContext(), response.getMsg()).show();
                            return;
                        }
                        newsList.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toasty.normal(getContext(), "网络连接失败，请检查网络！").show();
                    }
                });
        return listView;
    }
}
