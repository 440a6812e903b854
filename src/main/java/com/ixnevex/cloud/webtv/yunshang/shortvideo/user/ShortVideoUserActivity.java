/*
 * Shows one short-video user's profile page: onCreate reads the user name and id from the intent,
 * builds two user fragments and asks the presenter for the user's info. The presenter answers
 * through showUserInfo or showError. showUserInfo fills the header and praise line and attaches
 * the pager with its tab titles. An app bar offset listener restyles the tab strip and title as
 * the header collapses. animateBottomBar slides the bottom bar on scroll deltas, and the shoot
 * button is gated by the stored activity state, permissions and login.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.user;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.Toolbar;
import android.text.style.TextAppearanceSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoUserBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.user.contract.ShortVideoUserView;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.user.fragment.ShortVideoUserFragment;
import com.ixnevex.cloud.webtv.yunshang.utils.DeviceUtils2;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginChecker;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginNavigator;
import com.ixnevex.cloud.webtv.yunshang.utils.PermissionUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.SpanUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频用户动态
 */
@Route(value = "short_video_user")
public class ShortVideoUserActivity extends BaseActivity implements ShortVideoUserView {


	@BindView(R.id.head_icon)
	RoundedImageView headIcon;
	@BindView(R.id.user_nickname)
	TextView userNickname;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.appBar)
	AppBarLayout appBar;
	@BindView(R.id.tabLayout)
	SlidingTabLayout tabLayout;
	@BindView(R.id.view_pager)
	ViewPager viewPager;
	@BindView(R.id.bottom_bar)
	RelativeLayout bottomBar;
	@BindView(R.id.user_praise)
	TextView userPraise;
	@BindView(R.id.title)
	TextView mTitle;
	@BindView(R.id.tab_bg)
	RelativeLayout tabLayoutBg;

	private ShortVideoUserPresenter presenter;
	/**
	 * Shared by reference with the pager adapter, so it is refilled in place, not replaced.
	 */
	private List<String> tabTitles = new ArrayList<>();
	private List<Fragment> fragments;
	private ShortVideoPagerAdapter pagerAdapter;
	private String userName, actId;
	/**
	 * Starts as EXPAND because the bar is visible at launch; animateBottomBar only moves the bar
	 * when this state allows the move.
	 */
	private BottomBarStatus bottomBarStatus = BottomBarStatus.EXPAND;
	private boolean isAnimating = false;
	/**
	 * Starts as EXPANDED, so the first zero offset does not restyle anything.
	 */
	private CollapsingToolbarLayoutState titleState = CollapsingToolbarLayoutState.EXPANDED;
	private ShortVideoUserBean userBean;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_short_video_user);
		ButterKnife.bind(this);
		// From API 23 the status bar is made transparent with dark icons; older versions fall back
		// to a translucent status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.Transparent));
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		} else {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// ORs in the fullscreen layout flag so the light status bar flag set above is kept
			// while content draws under the bar.
			getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		setSupportActionBar(toolbar);
		// Both extras must be read before initFragments, which passes them to each fragment.
		userName = getIntent().getStringExtra("userName");
		actId = getIntent().getStringExtra("id");
		presenter = new ShortVideoUserPresenter(this);
		initFragments();
		initListeners();
		// The result arrives in showUserInfo or showError; until then the pager has no adapter and
		// shows no pages.
		presenter.getUserInfo(userName);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (android.R.id.home == item.getItemId()) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The list order must match the order of tabTitles built in showUserInfo, since the adapter
	 * pairs them by index; the two fragments differ only in the last argument.
	 */
	private void initFragments() {
		fragments = new ArrayList<>();
		fragments.add(ShortVideoUserFragment.newInstance(actId, userName, 4));
		fragments.add(ShortVideoUserFragment.newInstance(actId, userName, 5));
	}

	private void initListeners() {
		headIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tapping the avatar reloads the user info; showUserInfo or showError dismisses
				// the loading view again.
				showLoading();
				presenter.getUserInfo(userName);
			}
		});

		appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
				// Offset is 0 when fully expanded and negative while collapsing; with a total
				// scroll range of 300, an offset of -300 counts as collapsed and -150 as
				// intermediate.
				if (verticalOffset == 0) {
					//完全展开
					if (titleState != CollapsingToolbarLayoutState.EXPANDED) {
						titleState = CollapsingToolbarLayoutState.EXPANDED;
						mTitle.setText("");
						tabLayout.setIndicatorColor(getResources().getColor(R.color.short_video_blue));
						tabLayout.setUnderlineColor(getResources().getColor(R.color.short_video_blue));
						tabLayout.setTextSelectColor(getResources().getColor(R.color.short_video_blue));
						tabLayout.setTextUnselectColor(getResources().getColor(R.color.short_video_unselect_color));
						tabLayoutBg.setBackgroundResource(R.color.white);
					}
				} else if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {
					//完全折叠
					if (titleState != CollapsingToolbarLayoutState.COLLAPSED) {
						titleState = CollapsingToolbarLayoutState.COLLAPSED;
						// The info may not have loaded yet; the title then stays as it was.
						if (userBean != null) {
							mTitle.setText(userBean.getNickName());
						}
						tabLayout.setIndicatorColor(getResources().getColor(R.color.white));
						tabLayout.setUnderlineColor(getResources().getColor(R.color.white));
						tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
						tabLayout.setTextUnselectColor(getResources().getColor(R.color.white));
						tabLayoutBg.setBackgroundResource(R.color.short_video_user_collapsed_bg);
					}

				} else {
					//中间状态
					if (titleState != CollapsingToolbarLayoutState.INTERMEDIATE) {
						mTitle.setText("");
						titleState = CollapsingToolbarLayoutState.INTERMEDIATE;
					}
				}
			}
		});
	}

	@Override
	public void showUserInfo(ShortVideoUserBean userBean) {
		dismissLoading();
		this.userBean = userBean;
		userNickname.setText(userBean.getNickName());
		Glide.with(this).load(userBean.getLogo())
				.apply(new RequestOptions().error(R.drawable.comment_head_default).placeholder(R.drawable.comment_head_default))
				.into(headIcon);

		// Cleared first so a repeated load, such as after an avatar tap, does not append a second
		// pair of titles.
		tabTitles.clear();
		//短视频用户作品
		tabTitles.add("作品" + userBean.getWorksCount());
		//短视频用户榜单
		tabTitles.add("榜单");
		// A new adapter is built on each successful load, reusing the same fragment list with the
		// refreshed titles.
		viewPager.setAdapter(pagerAdapter = new ShortVideoPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
		tabLayout.setViewPager(viewPager);

		SpanUtils utils = new SpanUtils(this);
		// Alternates number and label spans; with a like count of 5 the text starts "5次被赞", and
		// tabs separate the three groups.
		utils.append(userBean.getLikeCount() + "").setSpans(new TextAppearanceSpan(this, R.style.short_video_praise_num))
				.append("次被赞" + "\t\t\t").setSpans(new TextAppearanceSpan(this, R.style.short_video_praise_txt))
				.append(userBean.getwRankingCount() + "").setSpans(new TextAppearanceSpan(this, R.style.short_video_praise_num))
				.append("次周榜" + "\t\t\t").setSpans(new TextAppearanceSpan(this, R.style.short_video_praise_txt))
				.append(userBean.getmRankingCount() + "").setSpans(new TextAppearanceSpan(this, R.style.short_video_praise_num))
				.append("次总榜").setSpans(new TextAppearanceSpan(this, R.style.short_video_praise_txt));
		userPraise.setText(utils.create());
	}

	@Override
	public void showError(String message) {
		dismissLoading();
		showToast(message, 4);
		// Uses the application context and falls back to the default avatar.
		Glide.with(getApplicationContext())
				.load(R.drawable.comment_head_default)
				.into(headIcon);
	}

	@OnClick(R.id.shoot_btn)
	public void onViewClicked() {
		// The stored state must be a non-null String; a null value makes the string switch throw
		// NullPointerException.
		String activityState = (String) AppContext.getInstance().getValue("short_video_state");
		switch (activityState) {
			case "BEGINNING":
				PermissionUtils.requestPermissions(this, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionUtils.PermissionCallback() {
					@Override
					public void onGranted() {
						LoginChecker.checkLogin(ShortVideoUserActivity.this, new LoginChecker.LoginCallback() {
							@Override
							public void onLoginResult(boolean isLogin) {
								if (isLogin) {//已登录
									// Chooses between the two shooting screens by device support,
									// passing the same id to either.
									if (DeviceUtils2.isShoot2Supported()) {
										Router.build("short_video_shoot2").with("id", actId).go(ShortVideoUserActivity.this);
									} else {
										Router.build("short_video_shoot").with("id", actId).go(ShortVideoUserActivity.this);
									}
								} else {
									Toasty.normal(ShortVideoUserActivity.this, "尚未登录或登录已失效！").show();
									// Not logged in: shows a notice and opens the login screen.
									LoginNavigator.toLogin(ShortVideoUserActivity.this, 0);
								}
							}

							@Override
							public void onError(String result) {

							}
						});
					}

					@Override
					public void onDenied() {
						PermissionUtils.showPermissionDialog(ShortVideoUserActivity.this);
					}
				});
				break;
			case "END":
				showToast("活动已结束！", 4);
				break;
			default:
				showToast("活动未开始！", 4);
				break;
		}
	}

	//折叠状态
	private enum CollapsingToolbarLayoutState {
		EXPANDED,//完全展开
		COLLAPSED,//完全折叠
		INTERMEDIATE//中间状态
	}

	/**
	 * 底部Bar的收缩与展开
	 */
	public void animateBottomBar(int dy) {
		// While an animation runs, every scroll delta is ignored.
		if (!isAnimating) {
			// Deltas within ±10 change nothing, so small scrolls do not toggle the bar.
			if (dy > 10) {//隐藏
				if (bottomBarStatus == BottomBarStatus.EXPAND) {
					// The state flips before the animation starts, so later calls cannot queue a
					// second hide.
					bottomBarStatus = BottomBarStatus.COLLAPSED;
					// The move is relative, which is why hide and show must alternate; each adds
					// or removes the same 70dp.
					ViewCompat.animate(bottomBar).translationYBy(DeviceUtils2.dp2px(this, 70.0F)).setDuration(300L).setListener(new ViewPropertyAnimatorListener() {
						@Override
						public void onAnimationStart(View view) {
							isAnimating = true;
						}

						@Override
						public void onAnimationEnd(View view) {
							isAnimating = false;
						}

						@Override
						public void onAnimationCancel(View view) {

						}
					});
				}
			} else if (dy < -10) {//显示
				// Shows only from the hidden state, undoing the hide's 70dp shift.
				if (bottomBarStatus == BottomBarStatus.COLLAPSED) {
					bottomBarStatus = BottomBarStatus.EXPAND;
					ViewCompat.animate(bottomBar).translationYBy(-DeviceUtils2.dp2px(this, 70.0F)).setDuration(300L).setListener(new ViewPropertyAnimatorListener() {
						@Override
						public void onAnimationStart(View view) {
							isAnimating = true;
						}

						@Override
						public void onAnimationEnd(View view) {
							isAnimating = false;
						}

						@Override
						public void onAnimationCancel(View view) {

						}
					});
				}
			}
		}
	}

	private enum BottomBarStatus {
		EXPAND, COLLAPSED
	}

	/**
	 * Serves the activity's fragments with titles matched to them by position; both lists are kept
	 * by reference, not copied.
	 */
	class ShortVideoPagerAdapter extends FragmentPagerAdapter {

		private List<Fragment> fragments;
		private List<String> titles;

		/**
		 * Constructor.
		 *
		 * @param fm the FragmentManager to use.
		 */
		public ShortVideoPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
			super(fm);
			this.fragments = fragments;
			this.titles = titles;
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			// The count comes from the fragments, so the titles list needs at least as many
			// entries.
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}
	}
}
