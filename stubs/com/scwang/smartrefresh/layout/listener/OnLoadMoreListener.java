// Stand-in for the pull-to-refresh library's load-more callback, called when a push up is released
// past the footer.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(SmartRefreshLayout layout);
}
