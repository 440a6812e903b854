/*
 * View side of the rank screen: the presenter calls showRank with a non-empty list, or showError
 * with a message.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.rank;

import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;

import java.util.List;

public interface ShortVideoRankContract {
    interface ShortVideoRankView {
        void showRank(List<ShortVideoBean> videos);

        void showError(String text);
    }
}
