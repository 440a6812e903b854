/*
 * Callbacks for the activity introduction screen: showDetail receives the loaded bean and
 * showError receives a message to display.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.introduction;

import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoIntroductionBean;

public interface ShortVideoIntroductionContract {
    interface ShortVideoIntroductionView {
        void showDetail(ShortVideoIntroductionBean detail);

        void showError(String text);
    }
}
