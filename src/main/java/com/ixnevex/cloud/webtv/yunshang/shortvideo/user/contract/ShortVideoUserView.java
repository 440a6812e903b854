/*
 * Callbacks for ShortVideoUserPresenter: a loaded user profile, or a message to show.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.user.contract;

import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoUserBean;

public interface ShortVideoUserView {
    void showUserInfo(ShortVideoUserBean userBean);

    void showError(String message);
}
