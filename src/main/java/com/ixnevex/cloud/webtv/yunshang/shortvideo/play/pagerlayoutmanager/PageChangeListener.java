package com.ixnevex.cloud.webtv.yunshang.shortvideo.play.pagerlayoutmanager;

/**
 * ViewPagerLayoutManager 的翻页回调
 */
public interface PageChangeListener {
    /** 第一页布局完成 */
    void onPageStarted();

    /** 滑动停止后选中的页 */
    void onPageSelected(int position, boolean isBottom);

    /** 页被移出屏幕 */
    void onPageReleased(boolean isNext, int position);
}
