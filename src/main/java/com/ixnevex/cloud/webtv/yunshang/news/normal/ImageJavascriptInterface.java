/*
 * Lets page script in a WebView open an image: openImage hands the URL to whichever app handles
 * viewing it.
 */
package com.ixnevex.cloud.webtv.yunshang.news.normal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

/**
 * 正文图片点击：交给系统打开被点的那张图片（imageUrls 为正文里的全部图片，系统查看器只看一张）。
 */
public class ImageJavascriptInterface {

    private final Context context;

    public ImageJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
    }

    /**
     * The annotation makes the method callable from JavaScript, and the NEW_TASK flag lets
     * startActivity work when context is not an Activity.
     */
    @JavascriptInterface
    public void openImage(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
