/*
 * Loads local media for the video picker in the background. doBackground emits what
 * LocalMediaLoader.load returns for argument 2, as LocalVideoLoadCallback does. accept adds every
 * entry to the activity's video list and hands that whole list to the adapter, or shows the
 * no-data text when nothing came back.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import loader.LocalMediaLoader;

import stark.common.basic.utils.RxUtil;

public final class VideoLoadCallback implements RxUtil.Callback {
    public final SelVideoActivity activity;

    public VideoLoadCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List<SelectMediaEntity> list = (List) obj;
        // Used without a null check; an empty list hides the list view and shows the no-data text.
        if (list.size() > 0) {
            SelVideoActivity.getVideoList(this.activity).addAll(list);
            SelVideoActivity.getVideoAdapter(this.activity).setList(SelVideoActivity.getVideoList(this.activity));
            this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
            this.activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(LocalMediaLoader.load(this.activity.mContext, 2));
    }
}
