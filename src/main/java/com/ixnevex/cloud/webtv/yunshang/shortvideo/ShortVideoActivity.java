/*
 * Hosts the short-video event screen for the event id passed as the "id" extra: a four-tab pager,
 * a bottom bar with shoot, search and avatar buttons, and the user's avatar. onCreate sets the
 * event state "short_video_state" to "END" in AppContext's cache and builds the tabs. It then asks
 * the server through loadActStatus whether the event is running, and the answer replaces that
 * state. The shoot button reads the state back to decide whether recording may begin, after
 * checking storage, camera and microphone permissions and then login. changeBottomBarStatus slides
 * the bottom bar away or back from scroll deltas, and an EventBus login handler keeps the avatar
 * current.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.hawk.Hawk;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.base.BaseStringBean;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.home.ShortVideoHomeFragment;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.introduction.ShortVideoIntroductionFragment;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.rank.ShortVideoRankFragment;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.theme.ShortVideoThemeFragment;
import com.ixnevex.cloud.webtv.yunshang.utils.DeviceUtils2;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginChecker;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginNavigator;
import com.ixnevex.cloud.webtv.yunshang.utils.PermissionUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.EventBusHelper;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.EventMessage;
import com.zhy.http.okhttp.OkHttpUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短视频主页
 */
@Route("short_video_main")
public class ShortVideoActivity extends BaseActivity {
    @BindView(R.id.user_avatar)
    RoundedImageView userAvatar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.bottom_bar)
    RelativeLayout bottomBar;

    /**
     * Event id from the intent; every tab fragment and every screen opened from here receives it,
     * mostly as "id".
     */
    private String activityId;
    /**
     * Current bar position. It is flipped as soon as a slide is requested, so a repeated scroll in
     * the same direction does nothing.
     */
    private BottomBarStatus bottomBarStatus = BottomBarStatus.EXPAND;
    /**
     * True while a bar slide runs: set when the animation starts and cleared when it ends. While
     * it is set, changeBottomBarStatus ignores every delta.
     */
    boolean isAnimating = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.setStatusBarColor(Color.WHITE);
            //设置状态栏字体深色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        // Defaults the state to "END", so a shoot tap that comes before loadActStatus answers
        // reports the event as ended instead of opening the recorder.
        AppContext.getInstance().getCacheMap().put("short_video_state", "END");
        activityId = this.getIntent().getStringExtra("id");
        initView();
        // Runs after initView, so the tabs show at once while the status request is in flight.
        loadActStatus();
    }

    private void initView() {
        EventBusHelper.getInstance().register(this);
        // The avatar is loaded only when Hawk holds a login record; otherwise the layout's own
        // image stays. Glide shows the default head image while loading and on error.
        if (Hawk.contains("login")) {
            String headUrl = (String) AppContext.getInstance().getValue("headicon");
            Glide.with(this).load(headUrl)
                    .apply(new RequestOptions()
                            .error(R.drawable.comment_head_default)
                            .placeholder(R.drawable.comment_head_default))
                    .into(userAvatar);
        }
        // Fragment order must match the titles array passed below, index for index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ShortVideoHomeFragment.newInstance(activityId));
        fragments.add(ShortVideoThemeFragment.newInstance(activityId));
        fragments.add(ShortVideoRankFragment.newInstance(activityId));
        fragments.add(ShortVideoIntroductionFragment.newInstance(activityId));
        viewPager.setAdapter(new ShortVideoPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"首页", "主题秀", "排行榜", "介绍"}));
        // With four pages, an off-screen limit of 3 keeps the other three pages within reach of
        // any page, so switching tabs never tears down a tab.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);

    }


    @OnClick({R.id.back_btn, R.id.search_btn, R.id.shoot_btn, R.id.user_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_btn:
                Router.build("short_video_search").with("type", "all").with("id", activityId).go(this);
                break;
            case R.id.shoot_btn:
                String state = (String) AppContext.getInstance().getValue("short_video_state");
                // The state string decides the outcome: "BEGINNING" goes on to the permission and
                // login checks, "END" reports that the event has ended, and any other value
                // reports that it has not started.
                if (state.equals("BEGINNING")) {
                    PermissionUtils.requestPermissions(this, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            LoginChecker.checkLogin(ShortVideoActivity.this, new LoginChecker.LoginCallback() {
                                @Override
                                public void onLoginResult(boolean isLogin) {
                                    if (isLogin) {
                                        // Picks one of two recording screens depending on device
                                        // support; both receive the event id.
                                        if (DeviceUtils2.isShoot2Supported()) {
                                            Router.build("short_video_shoot2").with("id", activityId).go(ShortVideoActivity.this);
                                        } else {
                                            Router.build("short_video_shoot").with("id", activityId).go(ShortVideoActivity.this);
                                        }
                                    } else {
                                        // Not logged in: shows a toast, then LoginNavigator opens
                                        // the login screen.
                                        Toasty.normal(ShortVideoActivity.this, "尚未登录或登录已失效！").show();
                                        LoginNavigator.toLogin(ShortVideoActivity.this, 0);
                                    }
                                }

                                @Override
                                public void onError(String msg) {

                                }
                            });
                        }

                        @Override
                        public void onDenied() {
                            // Refused permissions lead to the permission dialog, and recording is
                            // not opened.
                            PermissionUtils.showPermissionDialog(ShortVideoActivity.this);
                        }
                    });
                } else if (state.equals("END")) {
                    showToast("活动已结束！", 4);
                } else {
                    showToast("活动未开始！", 4);
                }
                break;
            case R.id.user_avatar:
                // The avatar opens the user's own short-video page only after a login check,
                // passing the stored user name and the event id.
                LoginChecker.checkLogin(this, new LoginChecker.LoginCallback() {
                    @Override
                    public void onLoginResult(boolean isLogin) {
                        if (isLogin) {
                            String userName = (String) AppContext.getInstance().getValue("userName");
                            Router.build("short_video_user").with("userName", userName).with("id", activityId).go(ShortVideoActivity.this);
                        } else {
                            Toasty.normal(ShortVideoActivity.this, "尚未登录或登录已失效！").show();
                            LoginNavigator.toLogin(ShortVideoActivity.this, 0);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
                break;
        }
    }

    /**
     * Fixed-list pager adapter: positions map straight onto the fragments list and the titles
     * array, so both must have the same length and order.
     */
    class ShortVideoPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private String[] titles;

        public ShortVideoPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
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
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * EXPAND means the bar is in place; COLLAPSED means it has been moved 70dp down.
     */
    private enum BottomBarStatus {
        EXPAND, COLLAPSED
    }


    /**
     * 隐藏显示底部的按钮,带动画效果
     */
    public void changeBottomBarStatus(int dy) {

        // Deltas from -10 to 10 are ignored as jitter. Example: dy = 25 while EXPAND sets
        // COLLAPSED and moves the bar 70dp down over 300ms. Another dy = 25 finds COLLAPSED and
        // does nothing, and dy = -25 then moves the bar back up 70dp.
        if (!isAnimating) {
            if (dy > 10) {//向下滚动
                if (bottomBarStatus == BottomBarStatus.EXPAND) {
                    bottomBarStatus = BottomBarStatus.COLLAPSED;
                    // translationYBy is relative, so the bar returns to its place only because
                    // each state change runs one move, keeping the down and up moves paired.
                    ViewCompat.animate(bottomBar)
                            .translationYBy(DeviceUtils2.dp2px(this, 70.0F))
                            .setDuration(300L)
                            .setListener(new ViewPropertyAnimatorListener() {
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
            } else if (dy < -10) {//向上移动
                if (bottomBarStatus == BottomBarStatus.COLLAPSED) {
                    bottomBarStatus = BottomBarStatus.EXPAND;
                    ViewCompat.animate(bottomBar)
                            .translationYBy(-DeviceUtils2.dp2px(this, 70.0F))
                            .setDuration(300L)
                            .setListener(new ViewPropertyAnimatorListener() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBusHelper.getInstance().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage.LoginMessage message) {
        // Keeps the avatar in step with login changes: logging in reloads the stored head image
        // and logging out restores the default. A null message is ignored.
        if (message != null) {
            if (message.isLogin()) {
                String headUrl = (String) AppContext.getInstance().getValue("headicon");
                Glide.with(this).load(headUrl)
                        .apply(new RequestOptions()
                                .error(R.drawable.comment_head_default)
                                .placeholder(R.drawable.comment_head_default))
                        .into(userAvatar);
            } else {
                userAvatar.setImageResource(R.drawable.comment_head_default);
            }
        }
    }


    /**
     * 获取活动状态
     */
    private void loadActStatus() {
        // Asks the server whether the event is running. The response's data string is stored as
        // the state unchanged, so it has to be one of the values the shoot button compares
        // against.
        OkHttpUtils
                .get()
                .url(MyConfig.API_HOST + "act/isJoin")
                .addParams("actId", activityId)
                .addParams("siteId", "190")
                .build()
                .execute(new GenericsCallback<BaseStringBean>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseStringBean response, int id) {
                        handleResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request sets the state to "END", so shooting stays blocked.
                        AppContext.getInstance().getCacheMap().put("short_video_state", "END");
                    }

                    public void handleResponse(BaseStringBean response, int id) {
                        // Only code 200 stores the server's value; any other code sets the state
                        // to "END".
                        if (response.getCode() == 200) {
                            AppContext.getInstance().getCacheMap().put("short_video_state", response.getData());
                        } else {
                            AppContext.getInstance().getCacheMap().put("short_video_state", "END");
                        }
                    }
                });
    }

}
