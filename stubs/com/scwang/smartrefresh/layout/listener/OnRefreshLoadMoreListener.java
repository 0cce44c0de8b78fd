// Stand-in for the pull-to-refresh library's combined callback: one object that serves both the
// refresh slot and the load-more slot.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
