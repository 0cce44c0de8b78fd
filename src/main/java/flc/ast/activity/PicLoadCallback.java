package flc.ast.activity;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ActivitySelPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import loader.LocalMediaLoader;

import stark.common.basic.utils.RxUtil;

/**
 * Loads local pictures in the background and fills the picture list.
 */
public final class PicLoadCallback implements RxUtil.Callback {
    public final SelPicActivity activity;

    public PicLoadCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        List<SelectMediaEntity> list = (List) obj;
        // An empty result shows the no-data text and hides the list.
        if (list.size() > 0) {
            // This appends to the activity's list, so each load adds to what is already there.
            SelPicActivity.getPicList(this.activity).addAll(list);
            // The adapter receives the activity's accumulated list.
            SelPicActivity.getPicAdapter(this.activity).setList(SelPicActivity.getPicList(this.activity));
            ((ActivitySelPicBinding) this.activity.mDataBinding).recyclerView.setVisibility(0);
            ((ActivitySelPicBinding) this.activity.mDataBinding).tvNoData.setVisibility(8);
        } else {
            ((ActivitySelPicBinding) this.activity.mDataBinding).recyclerView.setVisibility(8);
            ((ActivitySelPicBinding) this.activity.mDataBinding).tvNoData.setVisibility(0);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(LocalMediaLoader.load(this.activity.mContext, 1));
    }
}
