/*
 * Makes a RecyclerView move one full page per swipe by pairing a LinearLayoutManager with a
 * PagerSnapHelper, and turns layout events into page callbacks. Once the manager is attached, the
 * snap helper picks the current page, the child attach listener reports the first page and each
 * released page, and the scroll-state hook reports the page the list settles on. The last scroll
 * offset is kept in a shared field so that a detach can tell which way the list was moving.
 * Callbacks go only to the listener set through setPageChangeListener; with none set, events are
 * dropped.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.play.pagerlayoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 让 RecyclerView 按页滑动的 LayoutManager，效果类似 ViewPager
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private static final String TAG = "ViewPagerLayoutManager";
    private PagerSnapHelper snapHelper;
    private PageChangeListener pageChangeListener;
    /**
     * Last dx or dy passed to a scroll call; a positive value means the content moved toward the
     * end of the list. It starts at 0, which the detach handler counts as forward.
     */
    private int scrollDelta;
    private RecyclerView recyclerView;

    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            //view 被添加到 recyclerview 后,调用此方法
            if (pageChangeListener != null && getChildCount() == 1) {
                pageChangeListener.onPageStarted();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A zero or positive last offset reports the release as forward (true) and a negative
            // one as backward (false).
            if (scrollDelta >= 0) { //滚动方向：从下到上
                //view 被移除时调用此方法
                if (pageChangeListener != null) {
                    pageChangeListener.onPageReleased(true, getPosition(view));
                }
            } else { //滚动方向：从上到下
                if (pageChangeListener != null) {
                    pageChangeListener.onPageReleased(false, getPosition(view));
                }
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }


    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    // 绑定到 RecyclerView 时挂上 PagerSnapHelper，并监听子 View 的添加与移除
    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // Ties paging to whichever RecyclerView this manager is placed in; the reference is kept
        // so the child listener can be registered on it.
        snapHelper.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
    }

    // 滚动停止时回调当前吸附到的页
    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                View viewIdle = snapHelper.findSnapView(this);
                if (viewIdle != null) {
                    int position = getPosition(viewIdle);
                    // Skipped while more than two children are laid out; the second argument is
                    // true only for the last item, for example position 9 of 10 items.
                    if (pageChangeListener != null &&
                            getChildCount() <= 2) {
                        pageChangeListener.onPageSelected(position, position == getItemCount() - 1);
                    }
                }

                break;
            }
        }
    }

    // 记录滚动偏移，用于判断滚动方向
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested offset, not the amount super actually consumes.
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    // 记录滚动偏移，用于判断滚动方向
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * Returns the adapter position of the view the snap helper would settle on, or -1 when it
     * finds none, such as when no children are laid out.
     */
    public int getCurrentPosition() {
        View viewIdle = snapHelper.findSnapView(this);
        if (viewIdle != null) {
            return getPosition(viewIdle);
        }
        return -1;
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }
}
