/*
 * Connects ScoopTopicActivity's view fields and its back-button handler to the inflated layout.
 * The constructor looks up each required view by id and assigns it to the target, and unbind
 * releases the binding.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.topic;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Binds the activity's @BindView fields and the back button's @OnClick (what ButterKnife's processor would generate).
 */
public class ScoopTopicActivity_ViewBinding implements Unbinder {
    private ScoopTopicActivity target;

    @UiThread
    public ScoopTopicActivity_ViewBinding(final ScoopTopicActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted field name when the id is absent or the
        // view has another type. A mismatch between layout and fields therefore shows up as soon
        // as binding runs.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.loadMask = Utils.findRequiredViewAsType(source, R.id.load_mask, "field 'loadMask'", LoadingLayout.class);
        // DebouncingOnClickListener filters out rapid repeat clicks before doClick forwards to the
        // activity's onViewClicked.
        Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Only this object's target reference is cleared; the fields
        // already assigned on the activity are left as they are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
