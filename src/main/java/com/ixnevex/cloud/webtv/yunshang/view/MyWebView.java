/*
 * WebView subclass that only passes the context and XML attributes to its base, so it can be
 * inflated from layouts and behaves as a plain WebView.
 */
package com.ixnevex.cloud.webtv.yunshang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 页面里用的 WebView。
 */
public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
