package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The picture picker: back and cast buttons, empty hint, grid and a block over the bottom.
 * Each field is the view whose id has its name.
 */
public abstract class ActivitySelPicBinding extends ViewDataBinding {

    public final StkEvent1Container container;

    public final ImageView ivPicBack;

    public final ImageView ivPicPro;

    public final StkLinearLayout viewPicBlock;

    public final StkLinearLayout tvNoData;

    public final StkRecycleView recyclerView;

    public ActivitySelPicBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView ivPicBack, ImageView ivPicPro, StkLinearLayout viewPicBlock, StkLinearLayout tvNoData, StkRecycleView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivPicBack = ivPicBack;
        this.ivPicPro = ivPicPro;
        this.viewPicBlock = viewPicBlock;
        this.tvNoData = tvNoData;
        this.recyclerView = recyclerView;
    }
}
