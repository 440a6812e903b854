/*
 * Backs the playback screen with four independent requests that share one PlayView: a GET for a
 * video's detail, a POST to like it, a GET for a page of videos and a POST that counts a share.
 * Each call builds its own OkHttpUtils request. Code 200 goes to that call's success callback, and
 * any other code or a transport error goes to its failure path. The presenter keeps no state
 * besides the view, so the calls can be made in any order.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.play;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.BaseStringBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 播放页：详情、点赞、加载更多、分享计数
 */
public class ShortVideoPresenter {
    private static final String NET_ERROR = "网络连接失败，请检查网络！";
    private PlayContract.PlayView view;

    public ShortVideoPresenter(PlayContract.PlayView view) {
        this.view = view;
    }

    public void getVideoDetail(String videoId, String userName) {
        OkHttpUtils.get().url(MyConfig.API_HOST + "shortvideo/play/detail")
                .addParams("videoId", videoId).addParams("userName", userName).build()
                .execute(new GenericsCallback<BaseBean<ShortVideoBean>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<ShortVideoBean> response, int id) {
                        // On success the whole bean goes to onBeanUpdated; server errors and
                        // network errors both go to onLoadFailed.
                        if (response.getCode() == 200) view.onBeanUpdated(response.getData());
                        else view.onLoadFailed(response.getMsg());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onLoadFailed(NET_ERROR);
                    }
                });
    }

    public void likeVideo(String videoId, String userName) {
        OkHttpUtils.post().url(MyConfig.API_HOST + "shortvideo/play/like")
                .addParams("videoId", videoId).addParams("userName", userName).build()
                .execute(new GenericsCallback<BaseStringBean>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseStringBean response, int id) {
                        // The view's liked state changes only on code 200; a failed like produces
                        // just a toast.
                        if (response.getCode() == 200) view.showLiked();
                        else view.showToast(response.getMsg());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showToast(NET_ERROR);
                    }
                });
    }

    public void getVideoList(String actId, String page, int type) {
        // type is sent as a decimal string, so 2 becomes "2"; actId and page are sent as given.
        OkHttpUtils.get().url(MyConfig.API_HOST + "shortvideo/play/list")
                .addParams("actId", actId).addParams("page", page).addParams("type", type + "").build()
                .execute(new GenericsCallback<BaseBean<List<ShortVideoBean>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<List<ShortVideoBean>> response, int id) {
                        // Success goes to onMoreLoaded whatever the size of the list.
                        if (response.getCode() == 200) view.onMoreLoaded(response.getData());
                        else view.onLoadMoreFailed(response.getMsg());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onLoadMoreFailed(NET_ERROR);
                    }
                });
    }

    /**
     * Only a 200 response reaches the view, with the data string as the new forward count. Other
     * codes and network errors produce no callback.
     */
    public void countShare(String id) {
        OkHttpUtils.post().url(MyConfig.API_HOST + "shortvideo/play/share").addParams("id", id).build()
                .execute(new GenericsCallback<BaseStringBean>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseStringBean response, int id) {
                        if (response.getCode() == 200) view.setForwardCount(response.getData());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }
}
