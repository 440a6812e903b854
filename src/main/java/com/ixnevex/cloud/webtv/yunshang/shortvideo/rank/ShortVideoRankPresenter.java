/*
 * Fetches the ranking for an activity and board type from shortvideo/rank and routes the result to
 * the view. A non-200 code shows the server message, and a null or empty list shows a no-ranking
 * message. A transport failure shows a network message. So showRank only ever receives a non-empty
 * list.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.rank;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 排行榜：type 为 "week"（周榜）或 "total"（总榜）
 */
public class ShortVideoRankPresenter {
    private ShortVideoRankContract.ShortVideoRankView view;

    public ShortVideoRankPresenter(ShortVideoRankContract.ShortVideoRankView view) {
        this.view = view;
    }

    public void loadRank(String actId, String type) {
        OkHttpUtils.get()
                .url(MyConfig.API_HOST + "shortvideo/rank")
                .addParams("actId", actId)
                .addParams("type", type)
                .build()
                .execute(new GenericsCallback<BaseBean<List<ShortVideoBean>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<List<ShortVideoBean>> response, int id) {
                        // Code 200 is the success marker in BaseBean; any other code passes the
                        // server's msg straight to the view.
                        if (response.getCode() != 200) {
                            view.showError(response.getMsg());
                        } else if (response.getData() == null || response.getData().isEmpty()) {
                            view.showError("暂无排名！");
                        } else {
                            view.showRank(response.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // This text contains 网络, which the fragment uses to pick the network error
                        // image.
                        view.showError("网络连接失败，请检查网络！");
                    }
                });
    }
}
