package com.qinanyu.bannerview.a;

import android.content.Context;
import android.view.View;

/** Stand-in for the banner-view library: makes and fills the view of one banner page. */
public interface a<T> {
    // creates the page's view
    View a(Context context);

    // shows the item at the position in the page's view
    void a(Context context, int position, T data);
}
