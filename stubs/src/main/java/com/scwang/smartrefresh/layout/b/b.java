package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for the SmartRefreshLayout library: the load-more listener. */
public interface b {
    // called when the user pulls up at the end of the content to load more
    void a(RefreshLayout refreshLayout);
}
