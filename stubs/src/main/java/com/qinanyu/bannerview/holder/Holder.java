package com.qinanyu.bannerview.holder;

import android.content.Context;
import android.view.View;

/** Stand-in for the banner-view library: makes and fills the view of one banner page. */
public interface Holder<T> {
    View createView(Context context);

    // shows the item at the position in the page's view
    void updateUI(Context context, int position, T data);
}
