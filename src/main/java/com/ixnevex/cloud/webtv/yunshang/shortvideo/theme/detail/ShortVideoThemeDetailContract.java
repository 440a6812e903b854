/*
 * View side of the theme detail page. The header and the paged video list report separately, and
 * the list callbacks carry loadMore so the view can tell a first page from an appended page.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.theme.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoThemeBean;

import java.util.List;

public interface ShortVideoThemeDetailContract {
    interface ShortVideoThemeDetailView {
        void showThemeDetail(ShortVideoThemeBean bean);

        void showThemeDetailError(String message);

        void showVideoList(List<ShortVideoBean> list, boolean loadMore);

        void showVideoListError(String message, boolean loadMore);
    }
}
