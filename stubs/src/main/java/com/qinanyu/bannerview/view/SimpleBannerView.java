package com.qinanyu.bannerview.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qinanyu.bannerview.holder.Holder;
import com.qinanyu.bannerview.holder.ViewHolderCreator;
import com.qinanyu.bannerview.listener.OnItemClickListener;

import java.util.List;

/**
 * Stand-in for the banner-view library: a ViewPager of pages made by holders, with a bar along the
 * bottom that shows the current page's title and indicator dots. While turning is on, it moves to
 * the next page at the set interval.
 */
public class SimpleBannerView extends FrameLayout {
    private final ViewPager pager;
    private final TextView title;
    private final LinearLayout dots;
    private List<?> data;
    private int[] dotIcons;
    private String[] titles;
    private boolean turning;
    private long interval;
    private OnItemClickListener clickListener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size());
            postDelayed(this, interval);
        }
    };

    public SimpleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(pager = new ViewPager(context));
        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(0x66000000);
        bar.addView(title = new TextView(context));
        title.setTextColor(Color.WHITE);
        title.setSingleLine(true);
        bar.addView(dots = new LinearLayout(context));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    // turns the timed move to the next page on or off
    public void setCanLoop(boolean on) {
        turning = on;
        if (!on) removeCallbacks(turn);
    }

    public void setTextBanner(String text) {
        title.setText(text);
    }

    // sets the pages: one per item, each made by a holder from the creator
    public SimpleBannerView setPages(final ViewHolderCreator<?> creator, final List<?> items) {
        data = items;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, final int position) {
                Holder<Object> holder = (Holder<Object>) creator.createHolder();
                View page = holder.createView(getContext());
                holder.updateUI(getContext(), position, data.get(position));
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) clickListener.onItemClick(position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        return this;
    }

    // starts moving to the next page every interval milliseconds while turning is on
    public SimpleBannerView startTurning(long interval) {
        this.interval = interval;
        removeCallbacks(turn);
        if (turning && data.size() > 1) postDelayed(turn, interval);
        return this;
    }

    // sets the indicator dot icons (not current, current) and the page titles
    public SimpleBannerView setPageIndicator(int[] icons, String[] pageTitles) {
        dotIcons = icons;
        titles = pageTitles;
        dots.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(4, 4, 4, 4);
            dots.addView(dot);
        }
        showPage(pager.getCurrentItem());
        return this;
    }

    // places the indicator dots in the bar
    public SimpleBannerView setPageIndicatorAlign(PageIndicatorAlign align) {
        dots.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, align.gravity));
        return this;
    }

    private void showPage(int position) {
        if (titles != null && position < titles.length) title.setText(titles[position]);
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(dotIcons[i == position ? 1 : 0]);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    public enum PageIndicatorAlign {
        ALIGN_PARENT_RIGHT(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        final int gravity;

        PageIndicatorAlign(int gravity) {
            this.gravity = gravity;
        }
    }
}
