// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project:
// holds only the members the project calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Called when the user pulls the content down far enough, or on autoRefresh(). */
public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
