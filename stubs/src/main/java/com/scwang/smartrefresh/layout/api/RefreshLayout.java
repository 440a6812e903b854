package com.scwang.smartrefresh.layout.api;

/** Stand-in for the SmartRefreshLayout library: the layout as its listeners receive it. */
public interface RefreshLayout {
}
