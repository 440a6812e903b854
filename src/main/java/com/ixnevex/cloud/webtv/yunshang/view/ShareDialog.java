/*
 * Builds a bottom sheet of five platform rows, an optional text-size row and a cancel row. Each
 * platform row closes the sheet and starts a Umeng share of the title on its platform. TARGETS and
 * PLATFORMS are read together by index, so row i is wired to platform i. A successful share goes
 * through shareListener, which posts a ShareEvent on the event bus and then reports success to
 * whichever ShareDialogListener is set. The other three constructors only choose the textSize flag
 * and forward to the main one.
 */
package com.ixnevex.cloud.webtv.yunshang.view;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.EventBusHelper;
import com.ixnevex.cloud.webtv.yunshang.utils.eventbus.event.ShareEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 底部分享框：列出分享平台，textSize 为 true 时多一项“字体大小”。分享成功发 ShareEvent。
 * 分享内容为标题（id、封面、摘要、链接、type 由分享服务的替身忽略）。
 */
public class ShareDialog extends BottomSheetDialog {

    /**
     * Parallel to PLATFORMS, so entry i is the row that shares to PLATFORMS[i]; index 2, for
     * example, pairs share_qq with QQ. Both arrays must keep the same length and order, because
     * the loop runs over TARGETS.length and indexes PLATFORMS with the same i.
     */
    private static final int[] TARGETS = {R.id.share_wechat, R.id.share_circle, R.id.share_qq, R.id.share_qzone, R.id.share_sina};
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    /**
     * Starts as a listener that has only the empty default methods, so the click and share
     * callbacks can call it before setShareDialogListener is ever used.
     */
    private ShareDialogListener listener = new ShareDialogListener() {
    };

    public interface ShareDialogListener {
        default void onShareResult(boolean success) {
        }

        default void onTextSizeClick() {
        }

        default void onCheckChanged(boolean isCheck) {
        }
    }

    /**
     * textSize：是否列出“字体大小”。
     */
    public ShareDialog(final Activity activity, String id, final String title, String cover, String summary, int type, boolean textSize) {
        super(activity);
        setContentView(R.layout.dialog_share);
        for (int i = 0; i < TARGETS.length; i++) {
            // Copied into a final local on each pass because the anonymous listener cannot capture
            // the changing loop index.
            final SHARE_MEDIA platform = PLATFORMS[i];
            findViewById(TARGETS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed before the share starts, so it is already closed
                    // however the share ends.
                    dismiss();
                    new ShareAction(activity).setPlatform(platform).withText(title).setCallback(shareListener).share();
                }
            });
        }
        View textSizeView = findViewById(R.id.share_textsize);
        // GONE also drops the row from the layout, so the sheet shrinks instead of leaving a gap.
        textSizeView.setVisibility(textSize ? View.VISIBLE : View.GONE);
        textSizeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onTextSizeClick();
            }
        });
        findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 前两个开关本框不用，最后一个即 textSize。
     */
    public ShareDialog(Activity activity, String id, String title, String cover, String summary, int type, boolean flag1, boolean flag2, boolean textSize) {
        this(activity, id, title, cover, summary, type, textSize);
    }

    /**
     * 带链接的分享，不列“字体大小”。
     */
    public ShareDialog(Activity activity, String id, String title, String cover, String summary, String url, int type) {
        this(activity, id, title, cover, summary, type, false);
    }

    /**
     * 详情页“更多”菜单的分享框，列出“字体大小”。
     */
    public ShareDialog(Activity activity, String id, String title, String cover, String summary, String url, int type, boolean flag1, boolean flag2) {
        this(activity, id, title, cover, summary, type, true);
    }

    public void setShareDialogListener(ShareDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Only onResult is implemented here, so onShareResult is only ever called with true, and the
     * bus event is posted before the listener runs.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            EventBusHelper.getInstance().post(new ShareEvent());
            listener.onShareResult(true);
        }
    };
}
