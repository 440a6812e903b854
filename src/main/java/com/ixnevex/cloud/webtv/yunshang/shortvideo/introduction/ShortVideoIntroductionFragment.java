/*
 * Shows the introduction of one short-video activity: a cover image, a title, a participant count
 * and an HTML description rendered in a WebView. ShortVideoIntroductionPresenter loads the detail
 * and calls back showDetail or showError. showDetail keeps the detail so the share button can use
 * its name and logo. Sharing first asks for storage write permission. The share dialog's text-size
 * option saves an index from 0 to 4 under the "fontSize" preference, and applyTextZoom turns that
 * index into a WebView text zoom. Scroll positions are passed to the host ShortVideoActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.introduction;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseFragment;
import com.ixnevex.cloud.webtv.yunshang.entity.ShortVideoIntroductionBean;
import com.ixnevex.cloud.webtv.yunshang.shortvideo.ShortVideoActivity;
import com.ixnevex.cloud.webtv.yunshang.utils.PermissionUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.dialog.CustomDialog;
import com.ixnevex.cloud.webtv.yunshang.utils.preference.PreferenceHelper;
import com.ixnevex.cloud.webtv.yunshang.view.MyWebView;
import com.ixnevex.cloud.webtv.yunshang.view.ResizableImageView;
import com.ixnevex.cloud.webtv.yunshang.view.ShareDialog;
import com.ixnevex.cloud.webtv.yunshang.view.scrollview.MyScrollView;
import com.weavey.loading.lib.LoadingLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ShortVideoIntroductionFragment extends BaseFragment implements ShortVideoIntroductionContract.ShortVideoIntroductionView {

    @BindView(R.id.cover)
    ResizableImageView cover;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.person_num)
    TextView personNum;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.webview)
    MyWebView webview;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;

    /**
     * Passed to every loadDetail call and to the share dialog; newInstance sets it.
     */
    private String actId;
    private ShortVideoIntroductionPresenter presenter;
    private boolean isViewCreated;
    private boolean isLoading;
    /**
     * Null until showDetail runs; the share button checks it before sharing.
     */
    private ShortVideoIntroductionBean detail;


    public void setActId(String actId) {
        this.actId = actId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_short_video_introduction, null);
        ButterKnife.bind(this, view);
        isViewCreated = true;
        // The presenter exists only from here on, so onActivityCreated must follow this method.
        presenter = new ShortVideoIntroductionPresenter(this);
        return view;
    }

    public static ShortVideoIntroductionFragment newInstance(String actId) {
        ShortVideoIntroductionFragment fragment = new ShortVideoIntroductionFragment();
        fragment.setActId(actId);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initListeners();
        loadIfVisible();
        // loadDetail is called here whether or not loadIfVisible has already requested it, so the
        // detail is always fetched once the view is set up.
        presenter.loadDetail(actId);
    }

    public void loadIfVisible() {
        if (getUserVisibleHint() && isViewCreated && !isLoading) {
            requestData();
        }
    }

    private void requestData() {
        // Marks the request as started so that later loadIfVisible calls do not request again.
        isLoading = true;
        presenter.loadDetail(actId);
    }

    private void initView() {
        // loading state
        loadMask.setStatus(4);
    }

    private void initListeners() {
        loadMask.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                // Shows a loading label and retries the same actId; showDetail and showError set
                // the retry label back.
                loadMask.setReloadButtonText("加载中...");
                presenter.loadDetail(actId);
            }
        });
        // Passes the scrollY value from MyScrollView to the host activity, which must be
        // ShortVideoActivity or the cast throws ClassCastException.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                ((ShortVideoActivity) getActivity()).changeBottomBarStatus(scrollY);
            }

        });
    }

    @OnClick(R.id.share_btn)
    public void onViewClicked() {
        // Until a detail has loaded, the button only shows a toast.
        if (detail != null) {
            // Asks for external storage write permission with request code 1; a denial shows the
            // permission dialog instead of the share dialog.
            PermissionUtils.requestPermissions(getActivity(), 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    // The share uses actId plus the loaded detail's name and logo; the other
                    // arguments are fixed.
                    ShareDialog shareDialog = new ShareDialog(getActivity(), actId, detail.getName(), detail.getLogo(), "", 25, false, false, true);
                    shareDialog.setShareDialogListener(new ShareDialog.ShareDialogListener() {
                        @Override
                        public void onShareResult(boolean success) {

                        }

                        @Override
                        public void onTextSizeClick() {
                            // The stored index defaults to 2, which applyTextZoom maps to 100
                            // percent.
                            int defaultCheckedFontSize = PreferenceHelper.getInstance(getContext()).getInt("fontSize", 2);
                            int checkID = R.id.textsize_lv3;
                            // Maps the stored index 0 to 4 onto the five radio buttons, and any
                            // other value leaves textsize_lv3 checked. For example, a stored 3
                            // checks textsize_lv4.
                            switch (defaultCheckedFontSize) {
                                case 0:
                                    checkID = R.id.textsize_lv1;
                                    break;
                                case 1:
                                    checkID = R.id.textsize_lv2;
                                    break;
                                case 2:
                                    checkID = R.id.textsize_lv3;
                                    break;
                                case 3:
                                    checkID = R.id.textsize_lv4;
                                    break;
                                case 4:
                                    checkID = R.id.textsize_lv5;
                                    break;
                            }
                            new CustomDialog.Builder(getContext())
                                    .setLayout(R.layout.dialog_textsize_choice)
                                    .setWidthScale(0.8f)
                                    .setCancelable(true)
                                    .setRadioGroup(R.id.dialog_radioGroup, checkID, new CustomDialog.OnItemCheckedListener() {
                                        @Override
                                        public void onChecked(int position) {
                                            // The choice is saved and then applied to the open
                                            // page, and configWebView reads it again the next time
                                            // a detail is shown.
                                            PreferenceHelper.getInstance(getContext()).put("fontSize", position);
                                            applyTextZoom(position);
                                        }
                                    })
                                    .setCancelButton(R.id.dialog_cancel)
                                    .show();
                        }
                    });
                    shareDialog.show();
                }

                @Override
                public void onDenied() {
                    PermissionUtils.showPermissionDialog(getActivity());
                }
            });
        } else {
            showToast("暂无分享内容！", 4);
        }

    }

    @Override
    public void showDetail(ShortVideoIntroductionBean detail) {
        // success state
        loadMask.setStatus(0);
        loadMask.setReloadButtonText("点击重试~");

        // Stored for the share button.
        this.detail = detail;

        Glide.with(getContext())
                .load(detail.getLogo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.cover_large_default)
                        .error(R.drawable.cover_large_default)
                )
                .into(cover);
        title.setText(detail.getName());
        // The participant count is followed by a fixed suffix, for example "12参与".
        personNum.setText(detail.getParticipateNumber() + "参与");
        // Settings, including the saved text zoom, are applied before the HTML is loaded.
        configWebView();

        String html = "<html><body>" + processImages(detail.getInformation()) + "</body></html>";
        // Loaded with a null base URL as UTF-8 HTML.
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Parses the content with Jsoup and returns the whole serialized document. Each img gets
     * max-width attributes and an inline style that replaces any style it had, so images shrink to
     * the view width.
     */
    private String processImages(String content) {
        Document doc = Jsoup.parse(content);
        for (Element element : doc.getElementsByTag("img")) {
            element.attr("max-width", "100%").attr("max-height", "auto");
            element.attr("style", "max-width:100% !important;max-height:auto !important");
        }
        return doc.toString();
    }

    private void configWebView() {
        // JavaScript stays off for the description HTML.
        webview.getSettings().setJavaScriptEnabled(false);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setUseWideViewPort(false);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Single-column layout together with the wide viewport turned off keeps the content fitted
        // to the view width.
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setBlockNetworkImage(false);
        // Restores the saved text size; with no saved value, index 2 gives 100 percent.
        applyTextZoom(PreferenceHelper.getInstance(getContext()).getInt("fontSize", 2));
    }

    @Override
    public void showError(String text) {
        loadMask.setReloadButtonText("点击重试~");
        // error state
        loadMask.setStatus(2);
        loadMask.setErrorText(text);
        if (text.contains("网络")) {
            loadMask.setErrorImage(R.drawable.error_network);
        } else if (text.contains("暂无")) {
            loadMask.setErrorImage(R.drawable.empty_content);
        } else {
            loadMask.setErrorImage(R.drawable.error_content);
        }
    }


    /**
     * Maps index 0 to 4 to zoom percentages 50, 75, 100, 150 and 200; any other index leaves the
     * current zoom unchanged.
     */
    private void applyTextZoom(int position) {
        switch (position) {
            case 0:
                webview.getSettings().setTextZoom(50);
                break;
            case 1:
                webview.getSettings().setTextZoom(75);
                break;
            case 2:
                webview.getSettings().setTextZoom(100);
                break;
            case 3:
                webview.getSettings().setTextZoom(150);
                break;
            case 4:
                webview.getSettings().setTextZoom(200);
                break;
        }

    }
}
