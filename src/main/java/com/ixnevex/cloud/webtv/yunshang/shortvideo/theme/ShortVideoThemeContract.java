/*
 * View side of the theme list: the presenter calls showThemes with a non-empty list, or showError
 * with a message.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.theme;

import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoThemeBean;

import java.util.List;

public interface ShortVideoThemeContract {
    interface ShortVideoThemeView {
        void showThemes(List<ShortVideoThemeBean> themes);

        void showError(String text);
    }
}
