/*
 * Fetches one page of a topic's scoops with an OkHttpUtils GET and passes the outcome to a
 * ScoopTopicView. The cursor sets the mode: "0" is a first load and anything else is a load-more.
 * That mode decides which view method reports errors and empty results.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.topic;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ScoopTopicPresenter {
    private static final String NET_ERROR = "网络连接失败，请检查网络！";
    private ScoopTopicContract.ScoopTopicView view;

    public ScoopTopicPresenter(ScoopTopicContract.ScoopTopicView view) {
        this.view = view;
    }

    /**
     * 话题下的爆料；cursor "0" 取第一页，否则取 id 为 cursor 的那条之后的一页
     */
    public void loadList(String userName, String cursor, String topicId) {
        // Declared final so the callback below can read it. For example, cursor "0" gives false
        // and cursor "57" gives true.
        final boolean isLoadMore = !cursor.equals("0");
        OkHttpUtils.get().url(MyConfig.API_HOST + "scoop/topic/list").addParams("username", userName)
                .addParams("cursor", cursor).addParams("topicId", topicId).build()
                .execute(new GenericsCallback<BaseBean<List<ScoopListBean>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<List<ScoopListBean>> response, int id) {
                        // A non-200 code goes to a toast on load-more, or to showError on a first
                        // load. A 200 with items goes to showList. An empty 200 goes to showLog on
                        // load-more, or to showEmpty on a first load.
                        if (response.getCode() != 200) {
                            if (isLoadMore) view.showToast(response.getMsg());
                            else view.showError(response.getMsg());
                        } else if (!response.getData().isEmpty())
                            view.showList(response.getData(), isLoadMore);
                        else if (isLoadMore)
                            view.showLog("没有更多了");
                        else
                            view.showEmpty("暂无爆料");
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure NET_ERROR goes to a toast on load-more, or to
                        // showNoNetwork on a first load.
                        if (isLoadMore) view.showToast(NET_ERROR);
                        else view.showNoNetwork(NET_ERROR);
                    }
                });
    }
}
