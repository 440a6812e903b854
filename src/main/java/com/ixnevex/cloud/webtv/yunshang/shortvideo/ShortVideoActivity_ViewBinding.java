/*
 * Binds ShortVideoActivity's views. The constructor looks up each required view in the source
 * layout and stores the avatar, tab layout, pager and bottom bar in the activity's fields. It also
 * gives the avatar, back, search and shoot views debouncing click listeners that all forward to
 * onViewClicked. unbind undoes this by clearing the target's fields, detaching the listeners and
 * dropping the target; a second call throws IllegalStateException. The ids wired here must match
 * the activity's @OnClick list.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixnevex.cloud.webtv.yunshang.R;

public class ShortVideoActivity_ViewBinding<T extends ShortVideoActivity> implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    protected T target;

    /**
     * The clicked views are kept only so that unbind can detach their listeners.
     */
    private View avatarView;
    private View backView;
    private View searchView;
    private View shootView;

    @UiThread
    public ShortVideoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method in its message, when the id is
        // missing from the layout, so a layout mismatch shows up at bind time rather than as a
        // later null.
        view = Utils.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onViewClicked'");
        target.userAvatar = Utils.castView(view, R.id.user_avatar, "field 'userAvatar'", RoundedImageView.class);
        avatarView = view;
        // The debouncing listener keeps rapid repeated taps from calling onViewClicked several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shoot_btn, "method 'onViewClicked'");
        shootView = view;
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
        T t = target;
        // Guards against a second unbind: by then target has already been set to null.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        t.userAvatar = null;
        t.tabLayout = null;
        t.viewPager = null;
        t.bottomBar = null;


        // Detaching the listeners lets the views stop referring to the activity through the
        // anonymous listeners.
        avatarView.setOnClickListener(null);
        avatarView = null;
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        shootView.setOnClickListener(null);
        shootView = null;

        this.target = null;
    }
}
