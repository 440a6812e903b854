/*
 * Fetches the theme list for an activity from shortvideo/themes and hands it to the view. A
 * non-200 code shows the server message, and a null or empty list shows a no-themes message. A
 * transport failure shows a network message. So showThemes only ever receives a non-empty list.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.theme;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoThemeBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 活动的主题列表
 */
public class ShortVideoThemePresenter {
    private ShortVideoThemeContract.ShortVideoThemeView view;

    public ShortVideoThemePresenter(ShortVideoThemeContract.ShortVideoThemeView view) {
        this.view = view;
    }

    public void loadThemes(String actId) {
        OkHttpUtils.get()
                .url(MyConfig.API_HOST + "shortvideo/themes")
                .addParams("actId", actId)
                .build()
                .execute(new GenericsCallback<BaseBean<List<ShortVideoThemeBean>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<List<ShortVideoThemeBean>> response, int id) {
                        // The code is checked before the data, so a failed response is reported
                        // with its own msg even if data is present.
                        if (response.getCode() != 200) {
                            view.showError(response.getMsg());
                        } else if (response.getData() == null || response.getData().isEmpty()) {
                            view.showError("暂无主题！");
                        } else {
                            view.showThemes(response.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Contains 网络, which ShortVideoThemeFragment uses to choose the network
                        // error image.
                        view.showError("网络连接失败，请检查网络！");
                    }
                });
    }
}
