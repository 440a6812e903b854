/*
 * Extends ScrollView to report each vertical scroll step as a signed delta to one optional
 * listener.
 */
package com.ixnevex.cloud.webtv.yunshang.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动时回调这次滚动的距离（向下为正）。
 */
public class MyScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public interface OnScrollListener {
        void onScroll(int dy);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The delta is the new top minus the old top: scrolling from 120 to 150 gives 30, and back
        // to 120 gives -30. Horizontal change is ignored, and nothing is reported while no
        // listener is set.
        if (onScrollListener != null)
            onScrollListener.onScroll(t - oldt);
    }
}
