/*
 * Loads local videos in the background and turns each result into a MyVideoBean, marking the ones
 * whose path is already in CollectStore's collect list. doBackground emits what
 * LocalMediaLoader.load returns. accept converts those entries, appends them to the activity's
 * video list and passes that list to the adapter, then shows the list view. When nothing was found
 * it shows the label instead.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyCollectBean;
import flc.ast.bean.MyVideoBean;
import flc.ast.utils.CollectStore;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import loader.LocalMediaLoader;

import stark.common.basic.utils.RxUtil;

public final class LocalVideoLoadCallback implements RxUtil.Callback {
    public final LocalVideoActivity activity;

    public LocalVideoLoadCallback(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List<SelectMediaEntity> list = (List) obj;
        // The result is used without a null check, so doBackground must emit a list; an empty list
        // takes the label branch.
        if (list.size() > 0) {
            // The collect list is fetched once for the whole batch; a null or empty one leaves
            // every video uncollected.
            List<MyCollectBean> collectList = (List) CollectStore.getCollectList();
            for (SelectMediaEntity selectMediaEntity : list) {
                // A video counts as collected when its path is in the collect list
                boolean isCollected = false;
                // Linear scan per video that stops at the first exact path match; for example 3
                // videos against 10 collected entries take at most 30 comparisons.
                if (collectList != null && collectList.size() != 0) {
                    Iterator<MyCollectBean> it = collectList.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (it.next().getPath().equals(selectMediaEntity.getPath())) {
                                isCollected = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // A null File gives a timestamp of -1, while a File for a missing path yields 0
                // from lastModified.
                File file = FileUtils.getFileByPath(selectMediaEntity.getPath());
                // Appends to the activity's existing list rather than replacing it.
                LocalVideoActivity.getVideoList(this.activity).add(new MyVideoBean(selectMediaEntity.getMediaName(), selectMediaEntity.getPath(), selectMediaEntity.getUri(), selectMediaEntity.getDuration(), file == null ? -1L : file.lastModified(), false, isCollected));
            }
            LocalVideoActivity.getVideoAdapter(this.activity).setList(LocalVideoActivity.getVideoList(this.activity));
            this.activity.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.label.setVisibility(View.GONE);
        } else {
            this.activity.mDataBinding.recycleView.setVisibility(View.GONE);
            this.activity.mDataBinding.label.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(LocalMediaLoader.load(this.activity.mContext, 2));
    }
}
