/*
 * Base for the app's screens: it shows toasts and a lazily built loading dialog, watches the decor
 * view's layout to tell a listener when the soft keyboard opens or closes, and passes permission
 * results on to PermissionUtils. The dialog and the last keyboard state are per-activity fields,
 * shared by every call on that activity. setKeyboardListener must be called after the window
 * exists, because it reads getWindow().
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import android.app.ProgressDialog;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixnevex.cloud.webtv.yunshang.utils.PermissionUtils;

import es.dmoral.toasty.Toasty;

/**
 * 所有页面的基类：提示、加载框、软键盘监听，权限结果交给 PermissionUtils。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading and reused afterwards, so repeated show and dismiss calls
     * act on one dialog; dismissLoading does nothing before the first show.
     */
    private ProgressDialog loadingDialog;
    /**
     * Last keyboard state reported, starting false, so the listener is called only when the state
     * flips and not on every layout pass; every listener added by setKeyboardListener reads and
     * writes this one field.
     */
    private boolean keyboardShown;

    public interface KeyboardListener {
        void hideEditBar();

        void onKeyboardShow();
    }

    /**
     * type 是提示的种类；Toasty 的替身只有普通提示。
     */
    public void showToast(String msg, int type) {
        Toasty.normal(this, msg).show();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Shows the same dialog as showLoading, so dismissLoading also closes it.
     */
    public void showProgressDialog() {
        showLoading();
    }

    /**
     * 可见区域比根布局矮了四分之一以上即认为软键盘弹出。
     */
    public void setKeyboardListener(final KeyboardListener listener) {
        // Each call adds another global layout listener to the decor view; none is ever removed
        // here.
        final View root = getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                // The keyboard counts as shown when the hidden strip below the visible frame is
                // more than a quarter of the root height; with height 2000 and rect.bottom 1200
                // the gap is 800, above 500, so the keyboard is shown.
                boolean shown = root.getHeight() - rect.bottom > root.getHeight() / 4;
                if (shown == keyboardShown)
                    return;
                keyboardShown = shown;
                if (shown)
                    listener.onKeyboardShow();
                else
                    listener.hideEditBar();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call runs first, then only the grant results are handed on; request codes and
        // permission names are not passed.
        PermissionUtils.onRequestPermissionsResult(grantResults);
    }
}
