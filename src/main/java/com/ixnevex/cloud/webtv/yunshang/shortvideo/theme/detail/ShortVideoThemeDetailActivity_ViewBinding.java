/*
 * Connects the activity's annotated fields to views in its layout and sends clicks on the back,
 * error-back and shoot buttons to onViewClicked. The constructor does all the lookups at once and
 * fails if any required view is missing or has the wrong type. unbind reverses this by clearing
 * the fields and listeners, and it may run only once.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.theme.detail;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.weavey.loading.lib.LoadingLayout;

public class ShortVideoThemeDetailActivity_ViewBinding<T extends ShortVideoThemeDetailActivity> implements Unbinder {
    protected T target;

    /**
     * References to the clicked views are kept only so unbind can remove their listeners.
     */
    private View backBtnView;
    private View errorBackBtnView;
    private View shootBtnView;

    @UiThread
    public ShortVideoThemeDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // text names the field in that error.
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.contentMask = Utils.findRequiredViewAsType(source, R.id.content_mask, "field 'contentMask'", LoadingLayout.class);
        target.loadMask = Utils.findRequiredViewAsType(source, R.id.load_mask, "field 'loadMask'", LoadingLayout.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", RelativeLayout.class);
        View view;
        // error_back_btn is both a bound field and a click target, so it is found once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.error_back_btn, "field 'errorBackBtn' and method 'onViewClicked'");
        target.errorBackBtn = Utils.castView(view, R.id.error_back_btn, "field 'errorBackBtn'", ImageView.class);
        errorBackBtnView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot start two
        // navigations from onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // back_btn and shoot_btn have no field; only their click listeners are set.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shoot_btn, "method 'onViewClicked'");
        shootBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cover = null;
        target.title = null;
        target.summary = null;
        target.recycleView = null;
        target.refresh = null;
        target.contentMask = null;
        target.loadMask = null;
        target.bottomBar = null;
        target.errorBackBtn = null;

        // Removing the listeners stops the views from holding on to the activity through the click
        // handlers.
        errorBackBtnView.setOnClickListener(null);
        errorBackBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        shootBtnView.setOnClickListener(null);
        shootBtnView = null;

        this.target = null;
    }
}
