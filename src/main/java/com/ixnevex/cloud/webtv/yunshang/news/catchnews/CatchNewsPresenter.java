/*
 * Presenter for the news detail page. Each method sends one GET or POST to a path under API_HOST,
 * which AppContext's interceptor rewrites to the configured server, and parses the reply into a
 * BaseBean with a GenericsCallback. It then routes the result to one CatchNewsView method. Calls
 * are independent and may overlap; results arrive in the library's callback and go to the view set
 * in the constructor.
 */
package com.ixnevex.cloud.webtv.yunshang.news.catchnews;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.BaseStringBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.CatchSmallBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CoinBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class CatchNewsPresenter {
    /**
     * Message passed to the view when any request fails at the transport level.
     */
    private static final String NET_ERROR = "网络连接失败，请检查网络！";
    /**
     * Held for the presenter's whole life; every callback reports to this view.
     */
    private CatchNewsContract.CatchNewsView view;

    public CatchNewsPresenter(CatchNewsContract.CatchNewsView view) {
        this.view = view;
    }

    /**
     * 记一次阅读（浏览数 +1），应答不用
     */
    public void prepare(String newsId) {
        // Sent and forgotten; both callbacks are empty, so errors are not reported.
        OkHttpUtils.get().url(MyConfig.API_HOST + "news/click").addParams("newsId", newsId).build()
                .execute(new GenericsCallback<BaseStringBean>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseStringBean response, int id) {
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    public void getDetail(String newsId) {
        OkHttpUtils.get().url(MyConfig.API_HOST + "news/detail").addParams("newsId", newsId).build()
                .execute(new GenericsCallback<BaseBean<CatchSmallBean>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<CatchSmallBean> response, int id) {
                        // Checks run in order, code first: a non-200 code shows msg even if data
                        // is present, and a 200 reply with null data shows the empty state.
                        if (response.getCode() != 200)
                            view.showError(response.getMsg());
                        else if (response.getData() == null)
                            view.showEmpty("暂无内容");
                        else
                            view.showNewsDetail(response.getData());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showFailure(NET_ERROR);
                    }
                });
    }

    /**
     * 加载更多评论；page 从 1 开始
     */
    public void getComments(final String page, String size, String newsId) {
        // page and size go out as strings; page is also compared with "1" when the result is
        // empty.
        OkHttpUtils.get().url(MyConfig.API_HOST + "news/comments").addParams("newsId", newsId)
                .addParams("page", page).addParams("size", size).build()
                .execute(new GenericsCallback<BaseBean<List<CatchSmallBean.Comments>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<List<CatchSmallBean.Comments>> response, int id) {
                        // Example: page "1" with an empty list shows the no-comments state, while
                        // page "3" with an empty list shows "没有更多评论了"; a non-empty list is always
                        // appended.
                        if (response.getCode() != 200)
                            view.showCommentError(response.getMsg());
                        else if (!response.getData().isEmpty())
                            view.showComments(response.getData(), true, false);
                        else if (page.equals("1"))
                            view.showCommentEmpty("暂无任何评论!");
                        else
                            view.showCommentLog("没有更多评论了");
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors here use showCommentError, not showFailure, so the
                        // article itself stays on screen.
                        view.showCommentError(NET_ERROR);
                    }
                });
    }

    public void postComment(String newsId, String content, String userName, String nickName, String headIcon) {
        // A form POST with all five fields; the server's data string is passed to onCommentPosted
        // unchanged.
        OkHttpUtils.post().url(MyConfig.API_HOST + "news/comment/post").addParams("newsId", newsId)
                .addParams("content", content).addParams("userName", userName)
                .addParams("nickName", nickName).addParams("headIcon", headIcon).build()
                .execute(new GenericsCallback<BaseStringBean>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseStringBean response, int id) {
                        // Any code other than 200, or a transport error, ends in
                        // showCommentFailure.
                        if (response.getCode() == 200)
                            view.onCommentPosted(response.getData());
                        else
                            view.showCommentFailure(response.getMsg());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showCommentFailure(NET_ERROR);
                    }
                });
    }

    /**
     * 阅读计时结束后领取金币
     */
    public void getCoin(String userName) {
        // The query key is lower-case "username", unlike the "userName" used in postComment.
        OkHttpUtils.get().url(MyConfig.API_HOST + "news/coin").addParams("username", userName).build()
                .execute(new GenericsCallback<BaseBean<CoinBean>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseBean<CoinBean> response, int id) {
                        // On 200, the parsed CoinBean goes to showCoin; every other code, and any
                        // transport error, goes to onCoinFailed.
                        if (response.getCode() == 200)
                            view.showCoin(response.getData());
                        else
                            view.onCoinFailed(response.getMsg());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onCoinFailed(NET_ERROR);
                    }
                });
    }
}
