/*
 * Fetches a short-video user's profile by user name from shortvideo/user/info and hands it to the
 * view. Code 200 sends the data to showUserInfo. Any other code sends the server message, and a
 * transport failure sends a fixed network message, both through showError.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.user;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoUserBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.user.contract.ShortVideoUserView;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ShortVideoUserPresenter {
    private ShortVideoUserView view;

    public ShortVideoUserPresenter(ShortVideoUserView view) {
        this.view = view;
    }

    public void getUserInfo(String userName) {
        OkHttpUtils.get().url(MyConfig.API_HOST + "shortvideo/user/info").addParams("userName", userName).build()
                .execute(new GenericsCallback<BaseBean<ShortVideoUserBean>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<ShortVideoUserBean> response, int id) {
                        // The data is passed through unchanged, and each request calls the view
                        // exactly once.
                        if (response.getCode() == 200) view.showUserInfo(response.getData());
                        else view.showError(response.getMsg());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showError("网络连接失败，请检查网络！");
                    }
                });
    }
}
