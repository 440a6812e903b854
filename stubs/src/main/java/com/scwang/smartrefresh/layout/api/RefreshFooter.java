package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Stand-in for the SmartRefreshLayout library: a footer shown while a load-more runs. */
public interface RefreshFooter {
    View getView();
}
