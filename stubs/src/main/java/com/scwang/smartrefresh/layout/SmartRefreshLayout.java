package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for the SmartRefreshLayout library: hosts one content child (its first child from XML).
 * Pulling down while the content is at its top starts a refresh; pulling up while it is at its end
 * starts a load-more. The header or footer shows until the app finishes it.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final int touchSlop;
    private View content, header, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true, loadMoreEnabled, busy;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    public void setRefreshHeader(RefreshHeader refreshHeader) {
        header = add(header, refreshHeader.getView());
    }

    public void setRefreshFooter(RefreshFooter refreshFooter) {
        footer = add(footer, refreshFooter.getView());
    }

    private View add(View old, View view) {
        removeView(old);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setEnableRefresh(boolean enabled) {
        refreshEnabled = enabled;
    }

    // a scrolling option of the real layout; the stand-in has no such scrolling, so it does nothing
    public void q(boolean enabled) {
    }

    // a scrolling option of the real layout; the stand-in has no such scrolling, so it does nothing
    public void r(boolean enabled) {
    }

    // hides the header
    public void finishRefresh() {
        finish(header);
    }

    // hides the footer
    public void finishLoadMore() {
        finish(footer);
    }

    /**
     * This stub hides the header or footer at once; the library's layout animates it back out.
     */
    private void finish(View view) {
        busy = false;
        if (view != null) view.setVisibility(GONE);
    }

    /** 1 for a pull down that starts a refresh, -1 for a pull up that starts a load-more, else 0. */
    private int pull(float dy) {
        if (busy || content == null) return 0;
        if (dy > touchSlop && refreshEnabled && refreshListener != null && !content.canScrollVertically(-1)) return 1;
        if (dy < -touchSlop && loadMoreEnabled && loadMoreListener != null && !content.canScrollVertically(1)) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        return pull(e.getY() - downY) != 0;
    }

    /**
     * Nothing moves during the drag in this stub. Any pull past the touch slop starts the action
     * when the finger lifts. The library's layout drags the content and header with the finger and
     * fires only when the pull passes its threshold.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_UP) return true;
        int direction = pull(e.getY() - downY);
        if (direction == 0) return true;
        busy = true;
        if (direction > 0) {
            if (header != null) header.setVisibility(VISIBLE);
            refreshListener.onRefresh(this);
        } else {
            if (footer != null) footer.setVisibility(VISIBLE);
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(content == null ? 0 : content.getMeasuredWidth(), widthSpec),
                resolveSize(content == null ? 0 : content.getMeasuredHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left, h = bottom - top;
        if (content != null) content.layout(0, 0, w, h);
        if (header != null) header.layout(0, 0, w, header.getMeasuredHeight());
        if (footer != null) footer.layout(0, h - footer.getMeasuredHeight(), w, h);
    }
}
