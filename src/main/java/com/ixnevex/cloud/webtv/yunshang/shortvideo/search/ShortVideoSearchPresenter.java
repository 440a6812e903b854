/*
 * Loads hot themes and runs keyword searches for the short-video search screen. The two requests
 * report through different view methods. Hot-tag failures go to showError, while every search
 * failure, network errors included, goes to showEmptyState. The calls are independent and
 * asynchronous, and each callback fires when its own request finishes.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.search;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoSearchBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoThemeBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.search.contract.ShortVideoSearchView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ShortVideoSearchPresenter {
    private ShortVideoSearchView view;

    public ShortVideoSearchPresenter(ShortVideoSearchView view) {
        this.view = view;
    }

    //热门主题
    public void loadHotTags(String actId) {
        OkHttpUtils.get().url(MyConfig.API_HOST + "shortvideo/search/hot").addParams("actId", actId).build()
                .execute(new GenericsCallback<BaseBean<List<ShortVideoThemeBean>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showError("网络异常，请稍后重试！");
                    }

                    @Override
                    public void onResponse(BaseBean<List<ShortVideoThemeBean>> response, int id) {
                        // On 200 the list goes to showHotTags as received, even if it is empty.
                        if (response.getCode() == 200) {
                            view.showHotTags(response.getData());
                        } else {
                            view.showError(response.getMsg());
                        }
                    }
                });
    }

    //搜索主题与作品；两者都为空时显示空状态
    public void search(String actId, String keyword, String type) {
        OkHttpUtils.get().url(MyConfig.API_HOST + "shortvideo/search").addParams("actId", actId)
                .addParams("keyword", keyword).addParams("type", type).build()
                .execute(new GenericsCallback<BaseBean<ShortVideoSearchBean>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures use the empty state here rather than showError, so the
                        // screen reports them the same way as a search with no results.
                        view.showEmptyState("网络异常，请稍后重试！");
                    }

                    @Override
                    public void onResponse(BaseBean<ShortVideoSearchBean> response, int id) {
                        // Read before the code is checked. The result counts as empty only when
                        // both its tags and its works are empty, so a search matching only themes
                        // or only videos still shows results.
                        ShortVideoSearchBean bean = response.getData();
                        if (response.getCode() != 200) {
                            view.showEmptyState(response.getMsg());
                        } else if (bean.getTags().isEmpty() && bean.getWorks().isEmpty()) {
                            view.showEmptyState("没有找到相关内容");
                        } else {
                            view.showSearchResult(bean);
                        }
                    }
                });
    }
}
