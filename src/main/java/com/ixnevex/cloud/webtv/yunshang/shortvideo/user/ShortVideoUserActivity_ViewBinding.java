/*
 * Connects the activity's annotated fields to views found by id in the given root, and routes
 * shoot_btn clicks to onViewClicked. The constructor does all lookups at once. unbind later nulls
 * those fields and detaches the click listener, after which the object cannot be unbound again.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixnevex.cloud.webtv.yunshang.R;

public class ShortVideoUserActivity_ViewBinding<T extends ShortVideoUserActivity> implements Unbinder {
	protected T target;

	/**
	 * Kept only so unbind can remove the click listener it sets.
	 */
	private View shootButton;

	@UiThread
	public ShortVideoUserActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// Each required lookup fails with an exception if the id is absent or the view has another
		// type, so the layout must contain all these ids.
		target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", RoundedImageView.class);
		target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
		target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", RelativeLayout.class);
		target.userPraise = Utils.findRequiredViewAsType(source, R.id.user_praise, "field 'userPraise'", TextView.class);
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
		target.tabLayoutBg = Utils.findRequiredViewAsType(source, R.id.tab_bg, "field 'tabLayoutBg'", RelativeLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.shoot_btn, "method 'onViewClicked'");
		shootButton = view;
		// The debouncing listener ignores a click arriving right after another, which keeps a
		// double tap from starting the shoot flow twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind is rejected because target was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Nulling the fields lets the views be released even while the activity object lives on.
		target.headIcon = null;
		target.userNickname = null;
		target.toolbar = null;
		target.appBar = null;
		target.tabLayout = null;
		target.viewPager = null;
		target.bottomBar = null;
		target.userPraise = null;
		target.mTitle = null;
		target.tabLayoutBg = null;

		// Removing the listener drops the button's reference back to target through the anonymous
		// class.
		shootButton.setOnClickListener(null);
		shootButton = null;

		this.target = null;
	}
}
