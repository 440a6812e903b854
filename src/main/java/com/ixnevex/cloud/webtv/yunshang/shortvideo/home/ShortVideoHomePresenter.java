/*
 * Requests one page of an activity's short videos with a GET and reports the result to a
 * ShortVideoHomeView, marking each outcome with whether the request was a load-more.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.home;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 活动作品分页；page 不为 "1" 时视为加载更多
 */
public class ShortVideoHomePresenter {
    private ShortVideoHomeContract.ShortVideoHomeView view;

    public ShortVideoHomePresenter(ShortVideoHomeContract.ShortVideoHomeView view) {
        this.view = view;
    }

    public void loadVideos(String actId, String page) {
        // Captured for the callback. For example, page "1" gives false and "2" gives true.
        final boolean isLoadMore = !page.equals("1");
        OkHttpUtils.get()
                .url(MyConfig.API_HOST + "shortvideo/list")
                .addParams("actId", actId)
                .addParams("page", page)
                .build()
                .execute(new GenericsCallback<BaseBean<List<ShortVideoBean>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<List<ShortVideoBean>> response, int id) {
                        // A non-200 code passes the server's message through. A null or empty list
                        // is also reported through showError, with text chosen by mode: "没有更多了"
                        // for a load-more and "暂无作品！" for the first page. So showVideos only ever
                        // receives a non-empty list.
                        if (response.getCode() != 200) {
                            view.showError(response.getMsg(), isLoadMore);
                        } else if (response.getData() == null || response.getData().isEmpty()) {
                            view.showError(isLoadMore ? "没有更多了" : "暂无作品！", isLoadMore);
                        } else {
                            view.showVideos(response.getData(), isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures use the same showError path with a fixed message.
                        view.showError("网络连接失败，请检查网络！", isLoadMore);
                    }
                });
    }
}
