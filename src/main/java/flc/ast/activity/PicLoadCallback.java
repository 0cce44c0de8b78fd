/*
 * Loads local media for the picture picker in the background. doBackground emits what
 * LocalMediaLoader.load returns for argument 1. accept adds every entry to the activity's picture
 * list and hands that whole list to the adapter, or shows the no-data text when nothing came back.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import loader.LocalMediaLoader;

import stark.common.basic.utils.RxUtil;

public final class PicLoadCallback implements RxUtil.Callback {
    public final SelPicActivity activity;

    public PicLoadCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List<SelectMediaEntity> list = (List) obj;
        // Used without a null check; an empty list is the only no-data case handled here.
        if (list.size() > 0) {
            // Entries are added to whatever the activity's list already holds.
            SelPicActivity.getPicList(this.activity).addAll(list);
            SelPicActivity.getPicAdapter(this.activity).setList(SelPicActivity.getPicList(this.activity));
            this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
            this.activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(LocalMediaLoader.load(this.activity.mContext, 1));
    }
}
