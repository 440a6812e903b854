package com.qinanyu.bannerview.listener;

/** Stand-in for the banner-view library: told when a banner page is clicked. */
public interface a {
    // called with the clicked page's position
    void a(int position);
}
