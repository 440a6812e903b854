/*
 * Wires the views of the good-life list screen into its activity. The constructor looks up seven
 * views in the given root by id and stores each one in the activity field of the same name. unbind
 * then drops the binder's own reference to the activity. Construction must come after the layout
 * is inflated into source, and unbind may run only once.
 */
package com.ixnevex.cloud.webtv.yunshang.news.goodlife.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.view.MyListView;
import com.qinanyu.bannerview.view.SimpleBannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Binds the activity's @BindView fields (what ButterKnife's processor would generate).
 */
public class GoodLifeListActivity_ViewBinding implements Unbinder {
    private GoodLifeListActivity target;

    /**
     * Each lookup throws an exception naming the quoted field if the id is missing from source or
     * the view has another type, so the layout must keep all seven ids with these types.
     */
    @UiThread
    public GoodLifeListActivity_ViewBinding(GoodLifeListActivity target, View source) {
        this.target = target;
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SimpleBannerView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.loadMask = Utils.findRequiredViewAsType(source, R.id.load_mask, "field 'loadMask'", LoadingLayout.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
