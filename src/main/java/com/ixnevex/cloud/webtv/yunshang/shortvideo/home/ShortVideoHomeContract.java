/*
 * Callbacks that ShortVideoHomePresenter drives. Both results and failures carry isLoadMore, so
 * the view can tell a first page from an appended one.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.home;

import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;

import java.util.List;

public interface ShortVideoHomeContract {
    interface ShortVideoHomeView {
        void showVideos(List<ShortVideoBean> videos, boolean isLoadMore);

        void showError(String text, boolean isLoadMore);
    }
}
