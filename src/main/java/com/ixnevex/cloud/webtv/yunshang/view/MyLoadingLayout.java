/*
 * LoadingLayout that reports touches to one optional listener before normal dispatch.
 */
package com.ixnevex.cloud.webtv.yunshang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.weavey.loading.lib.LoadingLayout;

/**
 * 每次触摸都通知 LoadingTouchListener。
 */
public class MyLoadingLayout extends LoadingLayout {

    private LoadingTouchListener touchListener;

    public interface LoadingTouchListener {
        void onTouch();
    }

    public MyLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchEventListener(LoadingTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Fires for every MotionEvent, so a single tap calls onTouch at least twice, for down and
        // up. The event is still dispatched and its result returned unchanged.
        if (touchListener != null)
            touchListener.onTouch();
        return super.dispatchTouchEvent(ev);
    }
}
