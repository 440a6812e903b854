/*
 * Shows one news article: the activity asks a presenter for the article detail, renders its HTML
 * body in a WebView after Jsoup reshapes images and videos, and lists comments under it in a paged
 * list backed by one shared, mutable list. The presenter answers through the view methods such as
 * showNewsDetail, showComments and showError, and each of them ends any pending refresh or
 * load-more before changing the loading masks. Sending a comment runs a login check, then a
 * presenter call, then onCommentPosted, which may insert the comment locally and request a coin
 * reward over a signed HTTP post. When integralSwitch is "1", a coin timer view runs while the
 * user touches the page. Its state carries across resume, pause and later visits through fields, a
 * static progress value in MyConfig and preferences.
 */
package com.ixnevex.cloud.webtv.yunshang.news.catchnews;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.com.ad4.quad.AdManager;
import cn.com.ad4.quad.ad.NativeAd;
import cn.com.ad4.quad.listener.AdListener;
import cn.com.ad4.quad.loader.AdLoader;

import com.orhanobut.hawk.Hawk;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.annotation.Route;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.base.JsonResponseCallback;
import com.ixnevex.cloud.webtv.yunshang.base.ResponseConverter;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.CatchSmallBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CoinBean;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCoin;
import com.ixnevex.cloud.webtv.yunshang.news.normal.ImageJavascriptInterface;
import com.ixnevex.cloud.webtv.yunshang.utils.ApiSigner;
import com.ixnevex.cloud.webtv.yunshang.utils.DateUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginChecker;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginNavigator;
import com.ixnevex.cloud.webtv.yunshang.utils.NetworkUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.PermissionUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.DeviceUtils2;
import com.ixnevex.cloud.webtv.yunshang.utils.analytics.ActionLogger;
import com.ixnevex.cloud.webtv.yunshang.utils.dialog.CustomDialog;
import com.ixnevex.cloud.webtv.yunshang.utils.preference.PreferenceHelper;
import com.ixnevex.cloud.webtv.yunshang.view.GoldCoinTimeView;
import com.ixnevex.cloud.webtv.yunshang.view.MyListView;
import com.ixnevex.cloud.webtv.yunshang.view.MyLoadingLayout;
import com.ixnevex.cloud.webtv.yunshang.view.MyWebView;
import com.ixnevex.cloud.webtv.yunshang.view.ShareDialog;
import com.ixnevex.cloud.webtv.yunshang.view.editbar.EditBar;
import com.ixnevex.cloud.webtv.yunshang.view.editbar.EditBarListener;
import com.umeng.analytics.MobclickAgent;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Registered with the router under news_catch. It implements the base activity's keyboard listener
 * and the contract's view, so the presenter can drive every screen state through the overridden
 * view methods.
 */
@Route(value = "news_catch")
public class CatchNewsActivity extends BaseActivity implements BaseActivity.KeyboardListener, CatchNewsContract.CatchNewsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.origin_writer)
    TextView originWriter;
    @BindView(R.id.publish_date)
    TextView publishDate;
    @BindView(R.id.scan)
    TextView scan;
    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.coin_login_tips)
    ImageView coinLoginTips;
    @BindView(R.id.coin_time_view)
    GoldCoinTimeView coinTimeView;
    @BindView(R.id.coin_layout)
    CardView coinLayout;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.comment_layout)
    LinearLayout commentLayout;
    @BindView(R.id.load_mask)
    MyLoadingLayout loadMask;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.editbar)
    EditBar editbar;
    @BindView(R.id.comment_mask)
    LoadingLayout commentMask;
    @BindView(R.id.adv_cover)
    ImageView advCover;
    @BindView(R.id.adv_title)
    TextView advTitle;
    @BindView(R.id.adv_layout)
    RelativeLayout advLayout;

    /**
     * Created in onCreate with this activity as its view. Requests for detail, comments, posting
     * and coins go through it, and their results come back through the view methods below.
     */
    private CatchNewsPresenter presenter;

    /**
     * Holds the last detail delivered to showNewsDetail and stays null until the first load
     * succeeds. For that reason, both share paths return or do nothing while it is null.
     */
    private CatchSmallBean detailBean;
    /**
     * Backing list shared with commentAdapter. It is changed in place and the adapter is then
     * notified, so replacing the list object after initView would disconnect it from the list
     * view.
     */
    private List<CatchSmallBean.Comments> comments;
    private CommonAdapter<CatchSmallBean.Comments> commentAdapter;
    private RequestOptions imageOptions;
    private Intent intent;
    private String newsId;
    /**
     * Blocks a second send while a login check is still running. It is cleared when a send starts
     * and set back in both login callbacks.
     */
    private boolean canSubmit = true;
    /**
     * The next comment page to request, starting at 1. After a refresh the comments bundled with
     * the detail move it to 2, so the next load-more asks for page 2 with a page size of 10.
     */
    private int pageIndex = 1;
    /**
     * Saved when a comment is sent, together with commentContent, so that onCommentPosted can
     * build the local copy of the comment after the server replies.
     */
    private String commentTime;
    private String commentContent;
    /**
     * Set by the timer's onComplete. Once it is true, touches no longer restart the timer, and
     * onResume and showCoin lock the view at zero progress.
     */
    private boolean coinFinished = false;
    /**
     * For logged-out users, onResume reloads this from the isFirst preference. The first timeout
     * while logged out turns it off.
     */
    private boolean firstVisit = true;
    /**
     * On a touch, the timer restarts if the user is logged in or if firstVisit or this flag is
     * still true. Any logged-out timeout clears it.
     */
    private boolean coinTimerEnabled = true;
    /**
     * Both switches are read from the application config in onCreate and compared with "1" in
     * initView, initListeners, onResume, onPause and onDestroy, so they have to be set before
     * initView runs.
     */
    private String otherAdvSwitch;
    private String integralSwitch;
    /**
     * Keeps the ad exposure report to at most one per activity instance.
     */
    private boolean adExposed = false;
    /**
     * The native ad from the loader, null until onAdLoaded runs. The click handler and the
     * exposure report both check it first.
     */
    private NativeAd adObject;
    /**
     * Copied from each loaded detail. When it is 1, a posted comment is shown at once; otherwise
     * the user only sees a toast.
     */
    private int commentRule;

    /**
     * Binds the views and builds the presenter, then reads the switches, then calls initView and
     * initListeners, because both of those branch on the switches. The detail request goes out
     * last, once every listener is in place.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_catch);
        // From API 23 the status bar is painted white with dark icons. The light-status-bar flag
        // does not exist on lower levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding has to come before any use of the @BindView fields, including the toolbar passed
        // to setSupportActionBar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        presenter = new CatchNewsPresenter(this);
        newsId = getIntent().getStringExtra("");

        otherAdvSwitch = (String) ((AppContext) getApplication()).getConfig().get("otherAdv");
        integralSwitch = (String) ((AppContext) getApplication()).getConfig().get("integralSwitch");

        initView();

        initListeners();
        presenter.prepare(newsId);
        presenter.getDetail(newsId);
    }

    /**
     * Prepares the loading mask, refresh layout, edit bar and comment list. If otherAdvSwitch is
     * "1", it also starts the native ad request; otherwise it hides the ad block.
     */
    private void initView() {
        setKeyboardListener(this);
        loadMask.setStatus(4);
        comments = new ArrayList<>();
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off until showComments turns it on, so paging cannot start before the
        // first comments arrive.
        refresh.setEnableLoadMore(false);
        refresh.r(true);
        refresh.q(true);
        editbar.setShareVisible(true);
        editbar.setCommentVisible(true);
        editbar.setBackgroundColorRes(R.color.white);
        // One set of request options is reused for every avatar: the image is cropped to a circle,
        // and the default head image is shown while loading and on error.
        imageOptions = new RequestOptions().centerCrop().circleCrop().placeholder(R.drawable.comment_head_default).error(R.drawable.comment_head_default);
        // The adapter reads the comments field directly, so later changes to that list only need
        // notifyDataSetChanged.
        listview.setAdapter(commentAdapter = new CommonAdapter(this, R.layout.item_comment, comments) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                bindComment(holder, (CatchSmallBean.Comments) item, position);
            }

            protected void bindComment(ViewHolder holder, CatchSmallBean.Comments comment, int position) {
                holder.setText(R.id.nickName, comment.getNickName());
                holder.setText(R.id.content, comment.getContent());
                holder.setText(R.id.publish_date, DateUtils.formatTime(comment.getCareateTime()));

                ImageView headIcon = holder.getView(R.id.head_icon);
                // Uses the application context, so the avatar requests are tied to the
                // application's lifecycle rather than this activity's.
                Glide.with(getApplicationContext())
                        .load(comment.getUserAvatar())
                        .apply(imageOptions)
                        .into(headIcon);
            }
        });
        // The ad loads only when the config switch is exactly "1"; any other value hides the ad
        // layout.
        if (otherAdvSwitch.equals("1")) {
            AdLoader adLoader = AdManager.createLoader(this, "", new AdListener() {
                @Override
                public void onAdLoaded(NativeAd ad) {
                    advLayout.setVisibility(View.VISIBLE);
                    adObject = ad;
                    JSONObject adJson = ad.getContent();
                    try {
                        // The cover is the first entry of the ad's contentimg array and the
                        // caption is its title field. A JSONException here skips the title, but
                        // the layout made visible just above stays visible.
                        Glide.with(CatchNewsActivity.this)
                                .load(adJson.optJSONArray("contentimg").get(0).toString())
                                .apply(new RequestOptions().error(R.drawable.cover_large_default))
                                .into(advCover);
                        advTitle.setText(adJson.optString("title"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailed(int code, String message) {
                    Log.e("", message);
                    advLayout.setVisibility(View.GONE);
                }
            });
            // createLoader may return null, and in that case no ad request is made.
            if (adLoader != null)
                adLoader.loadAd();
        } else
            advLayout.setVisibility(View.GONE);
    }

    private void initListeners() {
        advCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that come before the ad has arrived are ignored.
                if (adObject != null)
                    adObject.handleClick(CatchNewsActivity.this, v, "10", "10", "10", "10");
            }
        });
        coinTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginNavigator.route("Antic", CatchNewsActivity.this);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole detail from page 1. The comments bundled in
                // that detail then replace the current list.
                pageIndex = 1;
                presenter.getDetail(newsId);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for page pageIndex with a page size of 10. pageIndex moves forward only
                // when showComments receives the page, so a failed request asks for the same page
                // again.
                presenter.getComments(pageIndex + "", "10", newsId);
            }
        });
        loadMask.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadMask.setReloadButtonText("");
                // Reloading after a detail error starts over from page 1, the same as a refresh.
                pageIndex = 1;
                presenter.getDetail(newsId);
            }
        });
        commentMask.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                commentMask.setReloadButtonText("");
                pageIndex = 1;
                // Reloading after a comment error asks again for the first page of comments only,
                // not for the whole detail.
                presenter.getComments(pageIndex + "", "10", newsId);

            }
        });
        editbar.setEditBarOnClickListener(new EditBarListener() {
            @Override
            public void onSendClick() {
                /**
                 * 提交评论
                 */
                if (canSubmit) {
                    // Cleared before the login check, which is asynchronous, so repeated taps are
                    // ignored until one of the callbacks sets it back.
                    canSubmit = false;
                    // 检查是否登录了
                    LoginChecker.checkLogin(CatchNewsActivity.this, new LoginChecker.LoginCallback() {
                        @Override
                        public void onLoginResult(boolean isLogin) {
                            // 如果已经登录
                            if (isLogin) {
                                commentContent = editbar.getContent();
                                // 检验评论内容
                                if (DeviceUtils2.isEmpty(commentContent)) {
                                    Toasty.normal(CatchNewsActivity.this, "评论不能为空！", Toast.LENGTH_SHORT).show();
                                } else {
                                    String nickName = (String) AppContext.getInstance().getValue("nickName");
                                    String userName = (String) AppContext.getInstance().getValue("userName");
                                    String headIcon = (String) AppContext.getInstance().getValue("headicon");
                                    // Posts with the user's name, nickname and head icon from the
                                    // app context. The send time is then captured as yyyy-MM-dd
                                    // HH:mm:ss for the local copy built in onCommentPosted.
                                    presenter.postComment(newsId, commentContent, userName, nickName, headIcon);
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    commentTime = simpleDateFormat.format(new Date());
                                    showProgressDialog();
                                }
                                // The edit bar is reset whether or not the content was accepted.
                                editbar.reset();
                            } else {
                                // Logged-out users get a toast and are sent to login. Their typed
                                // text is kept, because reset only runs in the logged-in branch.
                                Toasty.normal(CatchNewsActivity.this, "", Toast.LENGTH_SHORT).show();
                                LoginNavigator.toLogin(CatchNewsActivity.this, 0);
                            }
                            canSubmit = true;
                        }

                        @Override
                        public void onError(String message) {
                            canSubmit = true;
                        }
                    });

                }
            }

            @Override
            public void onShareClick() {
                showShareDialog();
            }
        });
        // The rect starts as the scroll view's hit rect, but getLocalVisibleRect overwrites it on
        // every touch, and only that call's boolean result is used.
        final Rect rect = new Rect();
        scrollview.getHitRect(rect);
        // Every touch on the content does two things: it restarts the coin timer when allowed, and
        // it makes the one-time ad exposure report once the ad is visible.
        loadMask.setTouchEventListener(new MyLoadingLayout.LoadingTouchListener() {
            @Override
            public void onTouch() {
                if (integralSwitch.equals("1")) {
                    // 金币相关的start
                    coinTimeView.setVisibility(View.VISIBLE);
                    // 金币计时未结束时继续计时
                    if (!coinFinished) {
                        // Logged-in users always restart the timer. Logged-out users restart it
                        // only while firstVisit or coinTimerEnabled is still true, so after a
                        // logged-out timeout the timer stays stopped.
                        if (Hawk.contains("login") || firstVisit || coinTimerEnabled) {
                            coinTimeView.start();
                        }
                    }
                    // 金币相关的end
                }
                // 广告进入可见区域时上报曝光
                if (advLayout.getLocalVisibleRect(rect) && !adExposed && adObject != null) {
                    try {
                        adExposed = true;
                        adObject.reportExposure(advLayout);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (integralSwitch.equals("1")) {
            coinLayout.setVisibility(View.VISIBLE);
            coinTimeView.setOnTimeoutListener(new GoldCoinTimeView.CoinTimeoutListener() {
                @Override
                public void onTimeout() {
                    // 判断是否登录
                    if (Hawk.contains("login")) {
                        String userName = (String) AppContext.getInstance().getValue("userName");
                        presenter.getCoin(userName);
                    } else {
                        // 没有登录，并且是第一次的话
                        if (firstVisit) {
                            // Both logged-out branches stop and reset the timer and clear
                            // coinTimerEnabled. Only the first-visit branch also hides the login
                            // tip and ends the first-visit state.
                            coinLoginTips.setVisibility(View.GONE);
                            firstVisit = false;
                            coinTimerEnabled = false;
                            coinTimeView.stop();
                            coinTimeView.reset();
                        } else {
                            coinTimeView.stop();
                            coinTimerEnabled = false;
                            coinTimeView.reset();
                        }

                    }
                }

                @Override
                public void onComplete() {
                    // 停止金币计时
                    coinTimeView.stop();
                    // Marks the coin run as done, so touches and onResume stop restarting the
                    // timer.
                    coinFinished = true;
                }
            });

        } else
            coinLayout.setVisibility(View.GONE);
    }

    /**
     * Needs a loaded detail for the title and cover, so it does nothing before the first
     * successful load. The dialog opens only after storage write permission is granted; a denial
     * shows the permission dialog instead.
     */
    private void showShareDialog() {
        if (detailBean == null)
            return;
        PermissionUtils.requestPermissions(this, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                ShareDialog shareDialog = new ShareDialog(CatchNewsActivity.this, newsId, detailBean.getNewsDetail().getTitle(), detailBean.getNewsDetail().getCover(), "", "", 3);
                shareDialog.show();
            }

            @Override
            public void onDenied() {
                PermissionUtils.showPermissionDialog(CatchNewsActivity.this);
            }
        });
    }

    /**
     * Fills the header, body and comments from one detail response. It ends refresh and load-more
     * first, because pull-to-refresh and reload both lead here.
     */
    @Override
    public void showNewsDetail(CatchSmallBean detail) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        this.detailBean = detail;
        commentRule = detailBean.getCommentRule();
        // With a source, the line reads the source, three tabs, then the author. Without one, it
        // shows only the author.
        if (DeviceUtils2.isEmpty(detailBean.getNewsDetail().getSource())) {
            originWriter.setText(detailBean.getNewsDetail().getAutor());
        } else {
            originWriter.setText(detailBean.getNewsDetail().getSource() + "\t\t\t" + detailBean.getNewsDetail().getAutor());
        }
        publishDate.setText(DateUtils.formatDate(detailBean.getNewsDetail().careateTime));
        try {
            // minPlay is the view-count threshold. A value of 0 hides the count; otherwise the
            // count shows only once clickCount reaches it, so with minPlay 100, 99 clicks stays
            // hidden and 150 shows the formatted 150. Any exception, such as a missing or
            // non-Integer minPlay, also hides it.
            int minPlay = (int) AppContext.getInstance().getValue("minPlay");
            if (minPlay == 0) {
                scan.setVisibility(View.GONE);
            } else {
                if (DeviceUtils2.isEmpty(detailBean.getNewsDetail().getClickCount() + ""))
                    scan.setVisibility(View.GONE);
                else {
                    if (detailBean.getNewsDetail().getClickCount() >= minPlay) {
                        scan.setText(DeviceUtils2.formatCount(detailBean.getNewsDetail().getClickCount() + ""));
                        scan.setVisibility(View.VISIBLE);
                    } else scan.setVisibility(View.GONE);

                }
            }
        } catch (Exception e) {
            scan.setVisibility(View.GONE);
        }

        // 加载文章的正文
        title.setText(detailBean.getNewsDetail().getTitle() == null ? "" : detailBean.getNewsDetail().getTitle());
        loadContent(detailBean.getNewsDetail().getContent());


        // Comments bundled with the detail are shown as a fresh first page, which moves pageIndex
        // to 2. With none, the empty comment state is shown and load-more stays off.
        if (detailBean.getComments() != null && detailBean.getComments().size() > 0)
            showComments(detailBean.getComments(), false, false);
        else
            showCommentEmpty("暂无任何评论!");
    }

    /**
     * The WebView settings are applied before loading. The HTML is reshaped first, and the
     * image-URL list for the click interface is taken from that reshaped HTML. Empty content goes
     * to showError instead.
     */
    private void loadContent(String content) {
        // 加载文章的正文
        loadMask.setStatus(0);
        configureWebView();
        if (DeviceUtils2.isNotEmpty(content)) {
            content = fitImagesToWidth(content);
            webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            // 注册供js调用的图片点击接口
            webview.addJavascriptInterface(new ImageJavascriptInterface(CatchNewsActivity.this, DeviceUtils2.getImageUrls(content)), "imagelistener");
            webview.setWebViewClient(new CatchNewsWebViewClient());
        } else
            showError("");
    }

    /**
     * Network images are blocked here and unblocked in onPageFinished depending on Wi-Fi and the
     * noPicture preference, so the text renders before the images arrive.
     */
    private void configureWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        // 不使用宽视口，让内容适应屏幕宽度
        webview.getSettings().setUseWideViewPort(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        // 设置高优先级
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 单列布局，内容重新排版以适应屏幕宽度
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置文字大小，一共有5种
        applyTextZoom(PreferenceHelper.getInstance(this).getInt("fontSize", 2));
        // 这个是拦截图片的载入，页面加载完成后才会去加载。
        webview.getSettings().setBlockNetworkImage(true);
    }

    @Override
    public void hideEditBar() {
        editbar.hideKeyboard(this);
    }

    /**
     * Parses the HTML with Jsoup and caps every img at full width with its height left to scale.
     * It stretches every video to full width, drops div.titleDivs blocks, logs the result and
     * returns the serialized document.
     */
    private String fitImagesToWidth(String content) {
        Document doc = Jsoup.parse(content);
        for (Element img : doc.getElementsByTag("img")) {
            img.attr("max-width", "100%").attr("max-height", "auto");
            // The style attribute replaces any inline style the image already had.
            img.attr("style", "max-width:100%;height:auto");
        }
        for (Element video : doc.getElementsByTag("video")) {
            video.attr("width", "100%").attr("height", "auto");
        }

        // 移除标题div
        doc.select("div.titleDivs").remove();

        Log.i("VACK", doc.toString());
        return doc.toString();
    }

    /**
     * showEmpty, showError and showFailure each end any pending refresh and load-more first, so
     * the spinner never stays up. Each then switches loadMask to its own state with the given
     * message.
     */
    @Override
    public void showEmpty(String msg) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        loadMask.setStatus(1);
        loadMask.setEmptyText(msg);
        loadMask.setReloadButtonText("");

    }

    @Override
    public void showError(String msg) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        loadMask.setStatus(2);
        loadMask.setErrorText(msg);
        loadMask.setReloadButtonText("");
    }

    @Override
    public void showFailure(String msg) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        loadMask.setNoNetworkText(msg);
        loadMask.setStatus(3);
        loadMask.setReloadButtonText("");
    }

    /**
     * Merges a batch into the shared list in one of three ways and turns load-more on. Published
     * comments go on top and leave pageIndex alone. Network pages move pageIndex forward,
     * appending on load-more and replacing the list otherwise. For example, with pageIndex 2 and a
     * load-more page of 10, the list grows by 10 and pageIndex becomes 3.
     */
    @Override
    public void showComments(List<CatchSmallBean.Comments> comments, boolean isLoadMore, boolean isPublish) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        commentMask.setStatus(0);
        commentMask.setReloadButtonText("");
        // Load-more is turned on only once comments have arrived; the empty and error states turn
        // it back off.
        refresh.setEnableLoadMore(true);
        // 这个isPublish true代表显示发布的评论，false代表从网上来的评论。
        if (isPublish) {
            // Inserting at index 0 puts the user's new comment ahead of all loaded ones.
            this.comments.addAll(0, comments);
        } else {
            // 在这里增加页数
            pageIndex++;
            if (isLoadMore) {
                this.comments.addAll(comments);
            } else {
                this.comments.clear();
                this.comments.addAll(comments);
            }
        }

        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Turns load-more off so no page is requested while the error view is up. Retrying goes
     * through commentMask's reload listener.
     */
    @Override
    public void showCommentError(String errorInfo) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        refresh.setEnableLoadMore(false);
        commentMask.setStatus(2);
        commentMask.setErrorText(errorInfo);
        commentMask.setReloadButtonText("");
    }

    /**
     * Shows the empty-comment image and message, and turns load-more off because there is nothing
     * to page through.
     */
    @Override
    public void showCommentEmpty(String msg) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        refresh.setEnableLoadMore(false);
        commentMask.setEmptyText(msg);
        commentMask.setEmptyImage(R.drawable.empty_comment);
        commentMask.setStatus(1);
        commentMask.setReloadButtonText("");
    }

    /**
     * Also dismisses the progress dialog opened when a comment was sent. The comment mask state is
     * left as it was, so any listed comments stay visible and only a toast reports the error.
     */
    @Override
    public void showCommentFailure(String error) {
        dismissLoading();
        refresh.finishLoadMore();
        refresh.finishRefresh();
        refresh.setEnableLoadMore(false);
        Toasty.normal(this, error, Toast.LENGTH_SHORT).show();
        commentMask.setReloadButtonText("");

    }

    /**
     * Ends the pending refresh and load-more and logs the message, without changing the list or
     * the load-more setting.
     */
    @Override
    public void showCommentLog(String end) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        Log.i("news_catch", end);
        commentMask.setReloadButtonText("");
    }

    /**
     * Runs after the presenter reports a post. When commentRule is 1, the comment is rebuilt from
     * the saved content, time and user values and inserted at the top; otherwise only a toast
     * appears. In both cases the coin reward request follows if integralSwitch, read again from
     * config, is "1".
     */
    @Override
    public void onCommentPosted(String status) {
        dismissLoading();
        // 新添加评论，并提交金币请求
        editbar.hideKeyboard(this);
        if (commentRule == 1) {
            String nickName = (String) AppContext.getInstance().getValue("nickName");
            Toasty.normal(this, status, Toast.LENGTH_SHORT).show();
            List<CatchSmallBean.Comments> comments = new ArrayList<>();
            String userName = (String) AppContext.getInstance().getValue("userName");
            String headIcon = (String) AppContext.getInstance().getValue("headicon");
            // newsId is parsed with Integer.valueOf here, so a non-numeric id throws
            // NumberFormatException.
            comments.add(new CatchSmallBean.Comments(Integer.valueOf(newsId), DateUtils.formatTime(commentTime), nickName, 2, userName, commentContent, 0, headIcon));
            // isPublish true inserts the comment at the head without moving pageIndex, so paging
            // continues from where it was.
            showComments(comments, false, true);
        } else {
            Toasty.normal(this, "", Toast.LENGTH_SHORT).show();
        }


        // 是否开启了积分
        if (((String) ((AppContext) getApplication()).getConfig().get("integralSwitch")).equals("1"))
            submitCoinGain();


    }

    /**
     * Builds the gainCoin request JSON with the user's name and type 4, signs it with the codeKey
     * from ApiSigner, and posts it as UTF-8 JSON. A response code of 200 toasts the coin amount;
     * other codes and transport errors are only logged.
     */
    private void submitCoinGain() {
        Map<String, String> api = ApiSigner.getApiInfo("");
        String userName = (String) AppContext.getInstance().getValue("userName");
        JSONObject argumentObject = new JSONObject();
        try {
            argumentObject.put("siteId", 190);
            argumentObject.put("version", MyConfig.version);
            argumentObject.put("name", "gainCoin");
            argumentObject.put("username", userName);
            // type 4指的是评论获得金币
            argumentObject.put("type", 4);

        } catch (JSONException e) {
            // A JSONException here is only printed, and the request still goes out with whatever
            // fields were already put.
            e.printStackTrace();
        }
        OkHttpUtils
                .postByte()
                .url(api.get("url"))
                .content(ApiSigner.sign(api.get("codeKey"), argumentObject.toString()))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new JsonResponseCallback<JsonCoin>(new ResponseConverter(), api.get("codeKey")) {
                    @Override
                    public void onResponse(JsonCoin response, int id) {
                        handleCoin(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_comment", e.toString());
                    }

                    public void handleCoin(JsonCoin response, int id) {
                        if (response.getCode() == 200)
                            Toasty.normal(CatchNewsActivity.this, "评论成功，获得" + response.getData().getCoin() + "", Toast.LENGTH_SHORT).show();
                        else
                            Log.e("error_comment", response.getMsg());
                    }
                });
    }

    @Override
    public void showToast(String msg) {
        Toasty.normal(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the coin amount through the timer view. If the run has already completed, the view is
     * also locked at zero progress, as onResume does.
     */
    @Override
    public void showCoin(CoinBean body) {
        coinTimeView.showCoin(body.getCoin() + "", 3);
        if (coinFinished) {
            coinTimeView.setEnjoin(true);
            coinTimeView.setProgress(0);
        }
    }

    /**
     * Stops the timer and calls setEnjoin(true), so a failed coin request leaves the timer halted.
     */
    @Override
    public void onCoinFailed(String error) {
        Log.i("coin", error);
        coinTimeView.stop();
        coinTimeView.setEnjoin(true);
    }

    /**
     * Back first closes the edit bar while its type is 1, then steps back through WebView history,
     * and only then finishes the activity. After finish, the call still falls through to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (editbar.getType() == 1) {
                editbar.hideKeyboard(CatchNewsActivity.this);
                return true;
            }
            if (webview != null && webview.canGoBack()) {
                webview.goBack();
                return true;
            } else finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts page tracking in both analytics services and in ActionLogger, then restores the coin
     * timer. Logged-in users continue from MyConfig.curProgress saved in onPause. Logged-out users
     * get the timer and login tip only on their first visit, which is tracked by the isFirst
     * preference.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
        StatService.onPageStart(this, "");

        MobclickAgent.onPageStart("");
        MobclickAgent.onResume(this);

        ActionLogger.getInstance().onPageStart(this, "newsDetail");
        if (integralSwitch.equals("1")) {
            coinTimeView.setRepeat(false);
            if (coinFinished) {
                coinTimeView.setEnjoin(true);
                coinTimeView.setProgress(0);
            } else {
                if (Hawk.contains("login")) {
                    // A saved progress of 0 is not applied, so the view keeps its current value.
                    if (MyConfig.curProgress != 0)
                        coinTimeView.setProgress(MyConfig.curProgress);
                    coinTimeView.start();
                } else {
                    // firstVisit is read before the preference is switched off below, so it stays
                    // true for the rest of the session in which the tip was first shown.
                    firstVisit = PreferenceHelper.getInstance(this).getBoolean("isFirst", true);
                    if (PreferenceHelper.getInstance(this).getBoolean("isFirst", true)) {
                        coinLoginTips.setVisibility(View.VISIBLE);
                        PreferenceHelper.getInstance(this).put("isFirst", false);
                        // 开始执行金币动画
                        coinTimeView.start();
                    } else
                        coinLoginTips.setVisibility(View.GONE);
                }
            }

        }

    }


    /**
     * Ends the tracking started in onResume. For logged-in users with coins on, it saves the timer
     * progress to the static MyConfig.curProgress, so onResume in this or a later instance can
     * continue from it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
        StatService.onPageEnd(this, "");

        MobclickAgent.onPageEnd("");
        MobclickAgent.onPause(this);

        ActionLogger.getInstance().onPageEnd(this, "newsDetail");

        if (Hawk.contains("login") && integralSwitch.equals("1"))
            MyConfig.curProgress = coinTimeView.getProgress();
    }

    /**
     * Removes the WebView's child views and destroys it. The coin timer is stopped only for
     * logged-in users with coins on.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁webview，避免内存泄露
        if (webview != null) {
            webview.removeAllViews();
            webview.destroy();
        }
        if (Hawk.contains("login")) {
            // 停止金币计时
            if (integralSwitch.equals("1"))
                coinTimeView.stop();
        }
    }


    /**
     * Maps the font-size index 0 to 4 onto text zoom percentages of 50, 75, 100, 150 and 200. Any
     * other index leaves the zoom unchanged.
     */
    private void applyTextZoom(int which) {
        switch (which) {
            case 0:
                // 最小
                webview.getSettings().setTextZoom(50);
                break;
            case 1:
                // 小
                webview.getSettings().setTextZoom(75);
                break;
            case 2:
                // 中
                webview.getSettings().setTextZoom(100);
                break;
            case 3:
                // 大
                webview.getSettings().setTextZoom(150);
                break;
            case 4:
                webview.getSettings().setTextZoom(200);
                break;
        }
    }


    /**
     * Home finishes the screen. Once the detail has loaded, the more item opens a share dialog
     * whose text-size entry shows a radio dialog with the saved size preselected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            if (item.getItemId() == R.id.more && detailBean != null) {
                ShareDialog shareDialog = new ShareDialog(CatchNewsActivity.this, newsId, detailBean.getNewsDetail().getTitle(), detailBean.getNewsDetail().getCover(), "", "", 3, false, false);
                shareDialog.setShareDialogListener(new ShareDialog.ShareDialogListener() {
                    @Override
                    public void onTextSizeClick() {
                        // The saved index 0 to 4 maps to textsize_lv1 through lv5. A value outside
                        // that range keeps the lv3 default, which matches index 2.
                        int defaultChoice = PreferenceHelper.getInstance(CatchNewsActivity.this).getInt("fontSize", 2);
                        int dialogChoice = R.id.textsize_lv3;
                        switch (defaultChoice) {
                            case 0:
                                dialogChoice = R.id.textsize_lv1;
                                break;
                            case 1:
                                dialogChoice = R.id.textsize_lv2;
                                break;
                            case 2:
                                dialogChoice = R.id.textsize_lv3;
                                break;
                            case 3:
                                dialogChoice = R.id.textsize_lv4;
                                break;
                            case 4:
                                dialogChoice = R.id.textsize_lv5;
                                break;
                        }
                        CustomDialog.Builder dialog = new CustomDialog.Builder(CatchNewsActivity.this);
                        dialog.setLayout(R.layout.dialog_textsize_choice)
                                .setWidthScale(0.8f)
                                .setCancelable(true)
                                .setRadioGroup(R.id.dialog_radioGroup, dialogChoice, new CustomDialog.OnItemCheckedListener() {
                                    @Override
                                    public void onChecked(int choiceId) {
                                        // The value the dialog passes is stored as fontSize and
                                        // given straight to applyTextZoom, which ignores values
                                        // outside 0 to 4.
                                        PreferenceHelper.getInstance(CatchNewsActivity.this).put("fontSize", choiceId);
                                        applyTextZoom(choiceId);
                                    }
                                })
                                .setCancelButton(R.id.dialog_cancel)
                                .show();
                    }

                    @Override
                    public void onCheckChanged(boolean isCheck) {
                    }
                });
                shareDialog.show();
            }
        }

        // super is still called after the more item has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the news_detail_mores menu show in the toolbar.
        getMenuInflater().inflate(R.menu.news_detail_mores, menu);
        return true;
    }

    @Override
    public void onKeyboardShow() {
    }

    /**
     * Handles the article page: it blocks images when a page starts, hands links to other apps,
     * and once loading ends it unblocks images and wires up image taps.
     */
    class CatchNewsWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Images are blocked again at each page start; onPageFinished decides whether to
            // unblock them.
            webview.getSettings().setBlockNetworkImage(true);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 如果是跳转到web的，就交给系统处理
            if (url.startsWith("http:") || url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadMask.setStatus(0);
            loadMask.setReloadButtonText("");
            // Wi-Fi always loads images. On other networks, the noPicture preference, false by
            // default, decides whether they stay blocked.
            if (NetworkUtils.isWifiConnected(CatchNewsActivity.this)) {
                webview.getSettings().setBlockNetworkImage(false);
            } else if (PreferenceHelper.getInstance(CatchNewsActivity.this).getBoolean("noPicture", false)) {
                webview.getSettings().setBlockNetworkImage(true);
            } else webview.getSettings().setBlockNetworkImage(false);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // Measures the WebView with no size limits once the page has finished.
            webview.measure(w, h);
            // The click script runs only after the page has finished, so its img nodes exist;
            // images added later get no handler.
            addImageClickListener(view);

        }

        /**
         * Sets an onclick on each img through a javascript: URL. A tap passes the image src to
         * window.imagelistener.openImage, the interface registered in loadContent.
         */
        @JavascriptInterface
        public void addImageClickListener(WebView webView) {
            //这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    " for(var i=0;i<objs.length;i++)  " +
                    "{"
                    + "objs[i].onclick=function()  " +
                    "{  " +
                    "window.imagelistener.openImage(this.src);  " +
                    "}  " +
                    "}" +
                    "})()");
        }
    }
}
