/*
 * Connects the rank fragment to its inflated layout. The constructor looks up the list, refresh
 * and loading views by id into the fragment's fields. It also attaches click handlers to the week,
 * total and refresh views, and each one forwards to the fragment's onViewClicked. unbind undoes
 * each step and can run only once per binding, because it clears target and throws if called
 * again.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.weavey.loading.lib.LoadingLayout;

public class ShortVideoRankFragment_ViewBinding<T extends ShortVideoRankFragment> implements Unbinder {
    protected T target;
    /**
     * The clickable views are kept here, not on the fragment, so that unbind can detach their
     * listeners later.
     */
    private View weekRankView;
    private View totalRankView;
    private View refreshBtnView;

    @UiThread
    public ShortVideoRankFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.loadMask = Utils.findRequiredViewAsType(source, R.id.load_mask, "field 'loadMask'", LoadingLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.week_rank, "method 'onViewClicked'");
        weekRankView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // processed the current one, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.total_rank, "method 'onViewClicked'");
        totalRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh_btn, "method 'onViewClicked'");
        refreshBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // A null target marks a binding that has already been unbound, so a second unbind fails
        // here instead of touching the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recycleView = null;
        target.refresh = null;
        target.loadMask = null;

        // Removing the listeners drops the references to the fragment that the anonymous handlers
        // held through the views.
        weekRankView.setOnClickListener(null);
        weekRankView = null;
        totalRankView.setOnClickListener(null);
        totalRankView = null;
        refreshBtnView.setOnClickListener(null);
        refreshBtnView = null;

        this.target = null;
    }
}
