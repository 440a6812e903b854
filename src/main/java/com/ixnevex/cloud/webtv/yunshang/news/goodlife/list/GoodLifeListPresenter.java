/*
 * Fetches a column's settings and its news pages over HTTP and turns each reply into one call on
 * the list view. loadSection decides whether the view builds a banner page or just refreshes. The
 * view then asks for pages through loadNews, paging by the id of the last item it holds. Both
 * requests run asynchronously and report back only through the view passed to the constructor.
 */
package com.ixnevex.cloud.webtv.yunshang.news.goodlife.list;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class GoodLifeListPresenter {
    /**
     * Shared by every network-failure branch of both requests.
     */
    private static final String NET_ERROR = "网络连接失败，请检查网络！";
    private GoodLifeListContract.GoodLifeListView view;

    public GoodLifeListPresenter(GoodLifeListContract.GoodLifeListView view) {
        this.view = view;
    }

    /**
     * 栏目设置：是否有轮播，轮播取几条
     */
    public void loadSection(String channelId) {
        OkHttpUtils.get().url(MyConfig.API_HOST + "news/section").addParams("channelId", channelId).build()
                .execute(new GenericsCallback<BaseBean<Section>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<Section> response, int id) {
                        if (response.getCode() != 200)
                            view.showLoadError(response.getMsg());
                        else if (response.getData().banner)
                            view.loadPage(response.getData().bannerCount);
                        else
                            view.refreshData();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showNetworkError(NET_ERROR);
                    }
                });
    }

    /**
     * lastId 为空取第一页，否则取 lastId 之后的一页
     */
    public void loadNews(String channelId, final String lastId) {
        // lastId must not be null. An empty string asks for the first page and anything else asks
        // for a later page. For example, "" with an empty reply shows the empty state, while "42"
        // with an empty reply only hides loading with the no-more text.
        final boolean isLoadmore = !lastId.isEmpty();
        OkHttpUtils.get().url(MyConfig.API_HOST + "news/list").addParams("channelId", channelId)
                .addParams("lastId", lastId).build()
                .execute(new GenericsCallback<BaseBean<List<NewsBean>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<List<NewsBean>> response, int id) {
                        if (response.getCode() != 200) {
                            // Failures while loading more go to a toast, while first-page failures
                            // go to the page-level error states.
                            if (isLoadmore) view.showToast(response.getMsg());
                            else view.showLoadError(response.getMsg());
                        } else if (!response.getData().isEmpty())
                            view.showNews(response.getData(), isLoadmore);
                        else if (isLoadmore)
                            view.hideLoading("没有更多了");
                        else
                            view.showEmptyState("暂无内容");
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isLoadmore) view.showToast(NET_ERROR);
                        else view.showNetworkError(NET_ERROR);
                    }
                });
    }

    /**
     * Filled from the data part of the news/section reply. banner chooses loadPage over
     * refreshData, and bannerCount is passed on unchanged.
     */
    static class Section {
        boolean banner;
        int bannerCount;
    }
}
