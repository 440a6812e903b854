/*
 * Shows one short-video theme: a blurred cover, a title, a summary and a three-column grid of that
 * theme's videos, with a bottom bar that slides away while the user scrolls down. onCreate reads
 * the theme id and actId from the intent and asks the presenter for the theme detail. Only after
 * showThemeDetail succeeds is the first video page requested. From then on, pull-to-refresh and
 * load-more call the presenter, which answers through showVideoList or showVideoListError. The
 * page counter, videoList and the adapter are shared by those callbacks and by the item click that
 * opens the player.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.theme.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoThemeBean;
import com.ixnevex.cloud.webtv.yunshang.utils.DeviceUtils2;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginChecker;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginNavigator;
import com.ixnevex.cloud.webtv.yunshang.utils.PermissionUtils;
import com.ixnevex.cloud.webtv.yunshang.view.GridDividerItemDecoration;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Registered under this route name so Router.build can open it; the caller is expected to supply
 * the "id" and "actId" extras.
 */
@Route("short_video_theme_detail")
public class ShortVideoThemeDetailActivity extends BaseActivity
        implements ShortVideoThemeDetailContract.ShortVideoThemeDetailView {
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.summary)
    TextView summary;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.content_mask)
    LoadingLayout contentMask;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.bottom_bar)
    RelativeLayout bottomBar;
    @BindView(R.id.error_back_btn)
    ImageView errorBackBtn;
    private ShortVideoThemeDetailPresenter presenter;

    private String themeId;
    /**
     * Next page number to request. It starts at 1, is reset to 1 on refresh and advances only in
     * showVideoList, so a failed request is retried with the same number.
     */
    private int page = 1;
    /**
     * Backing list that the adapter holds directly, so it is changed in place and never replaced.
     */
    private List<ShortVideoBean> videoList = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * Where the bottom bar sits now. It is switched when an animation starts, not when it ends, so
     * further scrolling in the same direction does not move the bar twice.
     */
    private BottomBarStatus bottomBarStatus = BottomBarStatus.EXPAND;
    /**
     * Set true for the length of a bar animation; animateBottomBar ignores scroll events while it
     * is set.
     */
    private boolean animating = false;
    /**
     * Activity id passed on to the player and shoot screens.
     */
    private String actId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_theme_detail);
        ButterKnife.bind(this);
        // The light status bar flag only exists from API 23. Without it, white system icons would
        // vanish on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        presenter = new ShortVideoThemeDetailPresenter(this);
        // Both extras may be null if the caller omitted them; they are passed to the presenter and
        // routes unchecked.
        themeId = getIntent().getStringExtra("id");
        actId = getIntent().getStringExtra("actId");
        initViews();
        bindListeners();
        // Starts the load chain: the video list is requested only from showThemeDetail.
        presenter.loadThemeDetail(themeId);
    }

    private void initViews() {
        errorBackBtn.setVisibility(View.GONE);
        // Both masks begin in the same status. showThemeDetail and showVideoList later set status
        // 0, and the error callbacks set 2.
        loadMask.setStatus(4);
        contentMask.setStatus(4);
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadMore(true);
        // Three columns, with a 4-unit divider in the page background colour between cells.
        recycleView.setLayoutManager(new GridLayoutManager(this, 3));
        recycleView.addItemDecoration(new GridDividerItemDecoration(4, getResources().getColor(R.color.short_video_bg)));
        // The adapter is stored in a field because bindListeners and showVideoList use it later.
        recycleView.setAdapter(adapter = new CommonAdapter<ShortVideoBean>(this, R.layout.item_short_video_theme_detail, videoList) {
            @Override
            protected void convert(ViewHolder holder, ShortVideoBean bean, int position) {
                ImageView coverView = holder.getView(R.id.item_cover);
                // Cover and avatar each get a placeholder that is also used on error, so cells
                // never show empty while loading or when a URL is missing.
                Glide.with(ShortVideoThemeDetailActivity.this).load(bean.getLogo()).apply(new RequestOptions().placeholder(R.drawable.cover_large_default).error(R.drawable.cover_large_default)).into(coverView);
                RoundedImageView avatarView = holder.getView(R.id.user_avatar);
                Glide.with(ShortVideoThemeDetailActivity.this).load(bean.getUserLogo()).apply(new RequestOptions().placeholder(R.drawable.comment_head_default).error(R.drawable.comment_head_default)).into(avatarView);
                holder.setText(R.id.user_nickname, bean.getUserNickName());
            }
        });
    }

    private void bindListeners() {
        loadMask.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retrying the detail mask reloads the detail, which in turn reloads the first
                // video page on success.
                loadMask.setReloadButtonText("加载中...");
                presenter.loadThemeDetail(themeId);
            }
        });
        contentMask.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                contentMask.setReloadButtonText("加载中...");
                // Retrying the content mask is a first-page load, so the list is cleared when the
                // data arrives.
                page = 1;
                presenter.loadVideoList(themeId, page + "");
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                presenter.loadVideoList(themeId, page + "");
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Uses the current page without changing it. Example: after the first successful
                // load page is 2, so "2" is requested and a success moves it to 3.
                presenter.loadVideoList(themeId, page + "");
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The whole loaded list goes to the player together with the tapped position and
                // the next page number, so the player can keep paging from where this grid
                // stopped.
                bundle.putSerializable("bean", (Serializable) videoList);
                Router.build("short_video_play").with("actId", actId).with("list", bundle).with("position", position)
                        .with("page", page).with("type", 1).go(ShortVideoThemeDetailActivity.this);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step is forwarded, and animateBottomBar filters out the small ones.
                animateBottomBar(dy);
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showThemeDetail(ShortVideoThemeBean bean) {
        errorBackBtn.setVisibility(View.GONE);
        loadMask.setStatus(0);
        loadMask.setReloadButtonText("点击重试~");
        title.setText("#" + bean.getName() + "#");
        summary.setText(bean.getInformation());
        // Lets a long summary scroll inside its fixed-height TextView.
        summary.setMovementMethod(ScrollingMovementMethod.getInstance());
        // BlurTransformation(25, 3) blurs with radius 25 on an image downsampled by 3, so the
        // cover works as a backdrop.
        Glide.with(this).load(bean.getLogo()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(cover);
        presenter.loadVideoList(themeId, page + "");
    }

    @Override
    public void showThemeDetailError(String message) {
        // Shows a separate back button because the detail error covers the screen.
        errorBackBtn.setVisibility(View.VISIBLE);
        loadMask.setStatus(2);
        loadMask.setReloadButtonText("点击重试~");
        loadMask.setErrorText(message);
    }

    @Override
    public void showVideoList(List<ShortVideoBean> list, boolean loadMore) {
        errorBackBtn.setVisibility(View.GONE);
        contentMask.setReloadButtonText("点击重试~");
        contentMask.setStatus(0);
        // The page advances even when the returned list is empty, so a later load-more asks for
        // the page after it.
        page += 1;
        if (loadMore) {
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
            videoList.clear();
        }
        videoList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showVideoListError(String message, boolean loadMore) {
        contentMask.setReloadButtonText("点击重试~");
        if (loadMore) {
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
            contentMask.setStatus(2);
            contentMask.setErrorText(message);
        }
    }

    @OnClick({R.id.back_btn, R.id.error_back_btn, R.id.shoot_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.shoot_btn:
                // The shared state value decides the shoot button. "END" and "BEGINNING" are
                // handled, and any other value gets the not-started toast.
                String state = (String) AppContext.getInstance().getValue("short_video_state");
                switch (state) {
                    case "END":
                        showToast("活动已结束！", 4);
                        break;

                    case "BEGINNING":
                        // Storage, camera and microphone must all be granted first. Then login is
                        // checked, and only a logged-in user reaches a shoot screen.
                        PermissionUtils.requestPermissions(this, 1,
                                new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.RECORD_AUDIO
                                }, new PermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        LoginChecker.checkLogin(ShortVideoThemeDetailActivity.this,
                                                new LoginChecker.LoginCallback() {
                                                    @Override
                                                    public void onLoginResult(boolean isLogin) {
                                                        if (isLogin) {
                                                            // Chooses between the two shoot screens by device
                                                            // support; both receive actId as "id".
                                                            if (DeviceUtils2.isShoot2Supported()) {
                                                                Router.build("short_video_shoot2").with("id", actId).go(ShortVideoThemeDetailActivity.this);
                                                            } else {
                                                                Router.build("short_video_shoot").with("id", actId).go(ShortVideoThemeDetailActivity.this);
                                                            }
                                                        } else {
                                                            Toasty.normal(ShortVideoThemeDetailActivity.this, "尚未登录或登录已失效！").show();
                                                            // Sends the user to the login screen after the
                                                            // toast.
                                                            LoginNavigator.toLogin(ShortVideoThemeDetailActivity.this, 0);
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(String msg) {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onDenied() {
                                        PermissionUtils.showPermissionDialog(ShortVideoThemeDetailActivity.this);
                                    }
                                });
                        break;

                    default:
                        showToast("活动未开始！", 4);
                        break;
                }
                break;
            case R.id.error_back_btn:
                finish();
                break;
        }
    }

    /**
     * Hides or shows the bottom bar by 70dp depending on scroll direction. Only a step larger than
     * 10 pixels either way counts. Example: dy = 15 with the bar expanded marks it collapsed and
     * slides it down 70dp over 300ms. dy = 5, or any dy while an animation runs, changes nothing.
     */
    public void animateBottomBar(int dy) {
        if (!animating) {
            if (dy > 10) {
                if (bottomBarStatus == BottomBarStatus.EXPAND) {
                    // The status is flipped before the animation starts, so a second scroll in the
                    // same direction finds COLLAPSED and does nothing.
                    bottomBarStatus = BottomBarStatus.COLLAPSED;
                    ViewCompat.animate(bottomBar).translationYBy(DeviceUtils2.dp2px(this, 70)).setDuration(300L).setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                            animating = true;
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            animating = false;
                        }

                        @Override
                        public void onAnimationCancel(View view) {

                        }
                    });
                }
            } else if (dy < -10) {
                // Reverses the slide only from COLLAPSED, which keeps the total offset at either 0
                // or 70dp.
                if (bottomBarStatus == BottomBarStatus.COLLAPSED) {
                    bottomBarStatus = BottomBarStatus.EXPAND;
                    ViewCompat.animate(bottomBar).translationYBy(-DeviceUtils2.dp2px(this, 70)).setDuration(300L).setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                            animating = true;
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            animating = false;
                        }

                        @Override
                        public void onAnimationCancel(View view) {

                        }
                    });
                }
            }
        }
    }

    /**
     * The two positions of the bottom bar; animateBottomBar moves only between them.
     */
    private enum BottomBarStatus {
        EXPAND,
        COLLAPSED,
    }
}
