/*
 * Loads a theme's header data and its paged video list from two independent endpoints. Each
 * request reports to its own pair of view methods, so a failed list does not hide a loaded header,
 * and a failed header does not hide a loaded list. The page number decides, before the request is
 * sent, whether the result refreshes or extends the list.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.theme.detail;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoThemeBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ShortVideoThemeDetailPresenter {
    private ShortVideoThemeDetailContract.ShortVideoThemeDetailView view;

    public ShortVideoThemeDetailPresenter(ShortVideoThemeDetailContract.ShortVideoThemeDetailView view) {
        this.view = view;
    }

    public void loadThemeDetail(String themeId) {
        OkHttpUtils.get().url(MyConfig.API_HOST + "shortvideo/theme/detail").addParams("id", themeId).build()
                .execute(new GenericsCallback<BaseBean<ShortVideoThemeBean>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showThemeDetailError("网络异常，请稍后重试！");
                    }

                    @Override
                    public void onResponse(BaseBean<ShortVideoThemeBean> response, int id) {
                        // Only code 200 counts as success; any other code shows the server's msg.
                        if (response.getCode() == 200) {
                            view.showThemeDetail(response.getData());
                        } else {
                            view.showThemeDetailError(response.getMsg());
                        }
                    }
                });
    }

    //第一页为刷新，其余为加载更多
    public void loadVideoList(String themeId, String page) {
        // Computed once from the page string and captured by both callbacks, so success and
        // failure report the same mode. Example: page "1" gives false, a refresh; "2" gives true.
        // The comparison is on text, so "01" would also count as load more.
        final boolean loadMore = !page.equals("1");
        OkHttpUtils.get().url(MyConfig.API_HOST + "shortvideo/theme/videos").addParams("id", themeId)
                .addParams("page", page).build()
                .execute(new GenericsCallback<BaseBean<List<ShortVideoBean>>>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showVideoListError("网络异常，请稍后重试！", loadMore);
                    }

                    @Override
                    public void onResponse(BaseBean<List<ShortVideoBean>> response, int id) {
                        if (response.getCode() == 200) {
                            // The list goes out as received, so an empty page during load more
                            // reaches the view unchanged.
                            view.showVideoList(response.getData(), loadMore);
                        } else {
                            view.showVideoListError(response.getMsg(), loadMore);
                        }
                    }
                });
    }
}
