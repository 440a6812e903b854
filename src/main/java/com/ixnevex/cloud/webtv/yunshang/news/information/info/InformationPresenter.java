/*
 * Loads the sections of one channel for the tabbed information screen and reports the result to
 * the view given at construction. The request is asynchronous, and its callback calls exactly one
 * view method.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.SectionBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class InformationPresenter {
    private InformationContract.InformationView view;

    public InformationPresenter(InformationContract.InformationView view) {
        this.view = view;
    }

    /**
     * 频道下的栏目，每个栏目一个标签页
     */
    public void loadSections(String channelId, String type) {
        // A non-200 code shows the server's message as a load error, a 200 with no sections shows
        // the empty state, and otherwise the whole list goes to showSections. Transport failures
        // show the fixed network message.
        OkHttpUtils.get().url(MyConfig.API_HOST + "news/info/sections").addParams("channelId", channelId)
                .addParams("type", type).build()
                .execute(new GenericsCallback<BaseBean<List<SectionBean>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<List<SectionBean>> response, int id) {
                        if (response.getCode() != 200)
                            view.showLoadError(response.getMsg());
                        else if (response.getData().isEmpty())
                            view.showEmptyState("暂无栏目");
                        else
                            view.showSections(response.getData());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showNetworkError("网络连接失败，请检查网络！");
                    }
                });
    }
}
