package com.qinanyu.bannerview.listener;

/** Stand-in for the banner-view library: told when a banner page is clicked. */
public interface OnItemClickListener {
    // called with the clicked page's position
    void onItemClick(int position);
}
