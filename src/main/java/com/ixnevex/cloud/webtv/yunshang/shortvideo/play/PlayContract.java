/*
 * Callbacks that ShortVideoPresenter drives on the playback screen. Detail and list loading each
 * have one success and one failure path, plus there are calls for like confirmation, toasts and
 * the updated share count.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.play;

import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;

import java.util.List;

public interface PlayContract {
    interface PlayView {
        void onBeanUpdated(ShortVideoBean bean);

        void onLoadFailed(String msg);

        void showLiked();

        void showToast(String msg);

        void onMoreLoaded(List<ShortVideoBean> list);

        void onLoadMoreFailed(String msg);

        void setForwardCount(String forwardCount);
    }
}
