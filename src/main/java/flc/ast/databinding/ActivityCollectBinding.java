package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The collect screen: back and clear buttons, the empty hint and the grid.
 * Each field is the view whose id has its name.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {

    public final StkEvent1Container container;

    public final ImageView back;

    public final ImageView clear;

    public final StkLinearLayout empty;

    public final StkRecycleView recycleView;

    public ActivityCollectBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView back, ImageView clear, StkLinearLayout empty, StkRecycleView recycleView) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.back = back;
        this.clear = clear;
        this.empty = empty;
        this.recycleView = recycleView;
    }
}
