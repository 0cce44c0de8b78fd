/*
 * Feeds the paged results into the movie adapter, using the page counter kept in MovieActivity.
 * onRefresh and onLoadMore set that counter before calling loadData, and onResult reads it to
 * choose between replacing and appending.
 */
package flc.ast.activity;

import callback.ResultCallback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.bean.MyCollectBean;
import flc.ast.utils.CollectStore;

import java.util.Iterator;
import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Handles one page of movie results and marks the entries that are already collected. As the
 * layout's listener, a pull down loads page 1 again and a push up loads the next page.
 */
public final class MovieResultCallback implements ResultCallback, OnRefreshLoadMoreListener {
    public final MovieActivity activity;

    public MovieResultCallback(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String message, Object obj) {
        List<StkResBean> list = (List) obj;
        // On failure the result is ignored and the adapter keeps its current items.
        if (success) {
            for (StkResBean stkResBean : list) {
                // The collect list is read again for each result item; once it is null or empty
                // the whole loop stops, since no later item could match either.
                List<MyCollectBean> collectList = (List) CollectStore.getCollectList();
                if (collectList == null || collectList.size() == 0) {
                    break;
                }
                Iterator<MyCollectBean> it = collectList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        // An item matches when a collected entry's path equals its thumbnail URL;
                        // the first match marks it selected.
                        if (it.next().getPath().equals(stkResBean.getThumbUrl())) {
                            stkResBean.setSelected(true);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Page 1 replaces the adapter data. After two load-more calls, for example, the page
            // is 3 and the results are appended.
            if (MovieActivity.getPage(this.activity) == 1) {
                this.activity.movieAdapter.setList(list);
            } else {
                this.activity.movieAdapter.addData(list);
            }
        }
    }

    @Override
    public void onRefresh(SmartRefreshLayout layout) {
        MovieActivity.setPage(this.activity, 1);
        MovieActivity.loadData(this.activity);
        // The refresh indicator closes after the activity's refresh time, without waiting for
        // onResult.
        layout.finishRefresh(MovieActivity.getRefreshTime(this.activity));
    }

    @Override
    public void onLoadMore(SmartRefreshLayout layout) {
        // The page is advanced before loading, so the next request reads the new value.
        MovieActivity.setPage(this.activity, MovieActivity.getPage(this.activity) + 1);
        MovieActivity.loadData(this.activity);
        layout.finishLoadMore(MovieActivity.getRefreshTime(this.activity));
    }
}
