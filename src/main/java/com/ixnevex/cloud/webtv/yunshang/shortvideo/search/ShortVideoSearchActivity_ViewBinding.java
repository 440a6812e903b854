/*
 * Binds the search activity's views and clicks. The constructor fills the activity's view fields
 * by id and sends taps on commit_canel_btn and the clear view to onViewClicked. commit_canel_btn
 * is looked up once and serves both as the commitCanelBtn field and as a click source. unbind
 * nulls every field and listener, and it can run only once per binding.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShortVideoSearchActivity_ViewBinding<T extends ShortVideoSearchActivity> implements Unbinder {
    protected T target;
    private View commitCanelView;
    private View clearView;

    @UiThread
    public ShortVideoSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the handler. castView then checks that the view is
        // a TextView and fails with the given description if it is not.
        view = Utils.findRequiredView(source, R.id.commit_canel_btn, "field 'commitCanelBtn' and method 'onViewClicked'");
        target.commitCanelBtn = Utils.castView(view, R.id.commit_canel_btn, "field 'commitCanelBtn'", TextView.class);
        commitCanelView = view;
        // This listener is debounced, so a further tap is ignored until the main thread has
        // processed the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.input_edt, "field 'inputEdt'", EditText.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
        target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hotLayout'", LinearLayout.class);
        target.relativeFlowlayout = Utils.findRequiredViewAsType(source, R.id.relative_flowlayout, "field 'relativeFlowlayout'", TagFlowLayout.class);
        target.relativeThemeLayout = Utils.findRequiredViewAsType(source, R.id.relative_theme_layout, "field 'relativeThemeLayout'", LinearLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.relativeWorks = Utils.findRequiredViewAsType(source, R.id.relative_works, "field 'relativeWorks'", LinearLayout.class);
        target.loadMask = Utils.findRequiredViewAsType(source, R.id.load_mask, "field 'loadMask'", LoadingLayout.class);
        View view2;
        // The clear view is kept only for its click handler; the activity has no field for it.
        view2 = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
        clearView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.commitCanelBtn = null;
        target.inputEdt = null;
        target.flowLayout = null;
        target.hotLayout = null;
        target.relativeFlowlayout = null;
        target.relativeThemeLayout = null;
        target.recycleView = null;
        target.relativeWorks = null;
        target.loadMask = null;

        // Detaching the listeners stops the views from keeping the activity reachable through
        // their handlers.
        commitCanelView.setOnClickListener(null);
        commitCanelView = null;
        clearView.setOnClickListener(null);
        clearView = null;

        this.target = null;
    }
}
