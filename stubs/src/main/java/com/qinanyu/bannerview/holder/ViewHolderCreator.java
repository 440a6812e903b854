package com.qinanyu.bannerview.holder;

/** Stand-in for the banner-view library: creates a page holder (a Holder) for each banner page. */
public interface ViewHolderCreator<H> {
    H createHolder();
}
