/*
 * Callbacks the good-life list screen exposes to GoodLifeListPresenter, which picks exactly one of
 * them for each finished request.
 */
package com.ixnevex.cloud.webtv.yunshang.news.goodlife.list;

import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public interface GoodLifeListContract {

    interface GoodLifeListView {
        /** 栏目有轮播：前 bannerCount 条进轮播 */
        void loadPage(int bannerCount);

        /** 栏目无轮播 */
        void refreshData();

        /**
         * isLoadmore is true when the request carried a non-empty lastId, that is, a page after
         * one already shown.
         */
        void showNews(List<NewsBean> news, boolean isLoadmore);

        void showLoadError(String msg);

        void showNetworkError(String msg);

        void showEmptyState(String msg);

        void showToast(String msg);

        void hideLoading(String msg);
    }
}
