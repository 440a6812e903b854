package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the FlycoTabLayout library's SlidingTabLayout: one text tab per page title of a
 * ViewPager; a click selects the page; the selected tab gets the selected colour and an indicator
 * line, drawn over an underline along the bottom.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final Paint paint = new Paint();
    private final float density;
    private float mTabPadding;
    private int indicatorColor = 0xFF2196F3, underlineColor = 0xFFEEEEEE;
    private int textSelectColor = 0xFF333333, textUnselectColor = 0xFF999999;
    private int selected;
    private ViewPager pager;
    /**
     * Only page selection is followed here, so the indicator jumps to the new tab. The library's
     * layout also follows onPageScrolled, so its indicator slides with the swipe.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    /**
     * Only the superclass reads the attribute set in this stub; the library's SlidingTabLayout
     * reads its own styling attributes (colours, indicator, padding) from it.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        mTabPadding = 20 * density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        addView(tabs = new LinearLayout(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        if (pager != null) pager.removeOnPageChangeListener(pageListener);
        pager = viewPager;
        pager.addOnPageChangeListener(pageListener);
        tabs.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == selected ? textSelectColor : textUnselectColor);
        }
        View tab = tabs.getChildAt(selected);
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        invalidate();
    }

    public TextView getTitleView(int index) {
        return (TextView) tabs.getChildAt(index);
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        select(selected);
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        select(selected);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        paint.setColor(underlineColor);
        canvas.drawRect(0, h - density, Math.max(tabs.getWidth(), getWidth()), h, paint);
        View tab = tabs.getChildAt(selected);
        if (tab == null) return;
        paint.setColor(indicatorColor);
        canvas.drawRect(tab.getLeft(), h - 2 * density, tab.getRight(), h, paint);
    }
}
