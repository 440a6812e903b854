package com.qinanyu.bannerview.a;

/** Stand-in for the banner-view library: creates a page holder (an a.a) for each banner page. */
public interface b<H> {
    // creates a new page holder
    H a();
}
