package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The video picker: back and cast buttons, empty hint, grid and a block over the bottom.
 * Each field is the view whose id has its name.
 */
public class ActivitySelVideoBinding extends PlainBinding {

    public final StkEvent1Container container;

    public final ImageView ivVideoBack;

    public final ImageView ivVideoPro;

    public final StkLinearLayout viewBlock;

    public final StkLinearLayout tvNoData;

    public final StkRecycleView recyclerView;

    public ActivitySelVideoBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView ivVideoBack, ImageView ivVideoPro, StkLinearLayout viewBlock, StkLinearLayout tvNoData, StkRecycleView recyclerView) {
        super(bindingComponent, root);
        this.container = container;
        this.ivVideoBack = ivVideoBack;
        this.ivVideoPro = ivVideoPro;
        this.viewBlock = viewBlock;
        this.tvNoData = tvNoData;
        this.recyclerView = recyclerView;
    }
}
