package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Stand-in for the SmartRefreshLayout library: a header shown while a refresh runs. */
public interface RefreshHeader {
    View getView();
}
