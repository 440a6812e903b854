/*
 * Callbacks from ShortVideoSearchPresenter: hot tags and their failures, then either search
 * results or an empty state carrying the message to show.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.search.contract;

import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoSearchBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoThemeBean;

import java.util.List;

public interface ShortVideoSearchView {
    void showHotTags(List<ShortVideoThemeBean> list);

    void showError(String error);

    void showSearchResult(ShortVideoSearchBean bean);

    void showEmptyState(String empty);
}
