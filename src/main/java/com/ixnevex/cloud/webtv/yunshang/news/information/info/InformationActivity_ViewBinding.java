/*
 * Wires the title, tab strip, pager, loading mask and back button of the information screen into
 * the activity's fields by view id, and unbind drops the binder's reference to the activity. The
 * activity's fields are assigned directly, so they must stay visible within this package.
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.info;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Binds the activity's @BindView fields (what ButterKnife's processor would generate).
 */
public class InformationActivity_ViewBinding implements Unbinder {
    private InformationActivity target;

    /**
     * A missing id or a view of another type throws with the quoted field name in the message.
     * This must run on the UI thread after inflation.
     */
    @UiThread
    public InformationActivity_ViewBinding(InformationActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.loadMask = Utils.findRequiredViewAsType(source, R.id.load_mask, "field 'loadMask'", LoadingLayout.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
