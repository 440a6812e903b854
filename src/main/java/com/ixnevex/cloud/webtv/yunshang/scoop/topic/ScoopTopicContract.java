/*
 * Declares the callbacks a topic scoop list screen gives ScoopTopicPresenter, which calls one of
 * them per response depending on whether the load was a first page or a load-more.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.topic;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;

import java.util.List;

public interface ScoopTopicContract {

    interface ScoopTopicView {
        /**
         * isLoadMore is true when the request's cursor was anything other than "0".
         */
        void showList(List<ScoopListBean> scoopListBeen, boolean isLoadMore);

        void showError(String message);

        void showNoNetwork(String message);

        void showEmpty(String message);

        void showToast(String message);

        void showLog(String message);
    }
}
