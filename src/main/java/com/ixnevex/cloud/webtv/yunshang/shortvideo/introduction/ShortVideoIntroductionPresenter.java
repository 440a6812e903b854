/*
 * Loads one activity's introduction with a single GET and passes either the data or an error
 * message to a ShortVideoIntroductionView. It keeps no state besides the view.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.introduction;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoIntroductionBean;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 活动介绍
 */
public class ShortVideoIntroductionPresenter {
    private ShortVideoIntroductionContract.ShortVideoIntroductionView view;

    public ShortVideoIntroductionPresenter(ShortVideoIntroductionContract.ShortVideoIntroductionView view) {
        this.view = view;
    }

    public void loadDetail(String actId) {
        OkHttpUtils.get()
                .url(MyConfig.API_HOST + "shortvideo/act/detail")
                .addParams("actId", actId)
                .build()
                .execute(new GenericsCallback<BaseBean<ShortVideoIntroductionBean>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<ShortVideoIntroductionBean> response, int id) {
                        // Only code 200 counts as success, and the data is passed on as returned,
                        // with no null or empty check. Any other code forwards the server's
                        // message.
                        if (response.getCode() == 200) {
                            view.showDetail(response.getData());
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures reuse showError with a fixed message, so the view
                        // receives them the same way as server errors.
                        view.showError("网络连接失败，请检查网络！");
                    }
                });
    }
}
