/*
 * Binds CatchNewsActivity's view fields to the views inside source by resource id, and releases
 * that binding on unbind. The constructor sets every field in one pass on the UI thread. Each
 * lookup is required, so a layout missing one of these ids, or holding it under an incompatible
 * view class, throws while the activity is being built.
 */
package com.ixnevex.cloud.webtv.yunshang.news.catchnews;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.view.GoldCoinTimeView;
import com.ixnevex.cloud.webtv.yunshang.view.MyListView;
import com.ixnevex.cloud.webtv.yunshang.view.MyLoadingLayout;
import com.ixnevex.cloud.webtv.yunshang.view.MyWebView;
import com.ixnevex.cloud.webtv.yunshang.view.editbar.EditBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Binds the activity's @BindView fields (what ButterKnife's processor would generate).
 */
public class CatchNewsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are bound; it is set to null by unbind to mark the binding as
     * released.
     */
    private CatchNewsActivity target;

    @UiThread
    public CatchNewsActivity_ViewBinding(CatchNewsActivity target, View source) {
        this.target = target;
        // The description string is what ButterKnife's error message shows when this id is missing
        // or has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.originWriter = Utils.findRequiredViewAsType(source, R.id.origin_writer, "field 'originWriter'", TextView.class);
        target.publishDate = Utils.findRequiredViewAsType(source, R.id.publish_date, "field 'publishDate'", TextView.class);
        target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", TextView.class);
        // Cast to the app's MyWebView, so the layout must declare that class and not a plain
        // WebView.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.coinLoginTips = Utils.findRequiredViewAsType(source, R.id.coin_login_tips, "field 'coinLoginTips'", ImageView.class);
        // The coin timer, its card and coinLoginTips are bound together, so all three ids must be
        // present even when coins are not used.
        target.coinTimeView = Utils.findRequiredViewAsType(source, R.id.coin_time_view, "field 'coinTimeView'", GoldCoinTimeView.class);
        target.coinLayout = Utils.findRequiredViewAsType(source, R.id.coin_layout, "field 'coinLayout'", CardView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
        // loadMask is the app's MyLoadingLayout, while commentMask below uses the LoadingLayout
        // library class; the two ids and types must not be swapped.
        target.loadMask = Utils.findRequiredViewAsType(source, R.id.load_mask, "field 'loadMask'", MyLoadingLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
        // The EditBar used to type comments, also required by id.
        target.editbar = Utils.findRequiredViewAsType(source, R.id.editbar, "field 'editbar'", EditBar.class);
        target.commentMask = Utils.findRequiredViewAsType(source, R.id.comment_mask, "field 'commentMask'", LoadingLayout.class);
        target.advCover = Utils.findRequiredViewAsType(source, R.id.adv_cover, "field 'advCover'", ImageView.class);
        target.advTitle = Utils.findRequiredViewAsType(source, R.id.adv_title, "field 'advTitle'", TextView.class);
        // All three ad views are required, even on pages that show no ad.
        target.advLayout = Utils.findRequiredViewAsType(source, R.id.adv_layout, "field 'advLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, so it must be called only once for each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the reference is dropped; the activity's fields still point at the views.
        target = null;
    }
}
