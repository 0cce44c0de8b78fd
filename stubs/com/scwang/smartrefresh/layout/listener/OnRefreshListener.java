// Stand-in for the pull-to-refresh library's refresh callback, called when a pull down is released
// past the header.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {

    void onRefresh(SmartRefreshLayout layout);
}
