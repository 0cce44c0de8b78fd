/*
 * Holds four layout views, a container, an image, a SmartRefreshLayout and a recycler view, as
 * public final fields set once in the constructor. ActivityMovieBindingImpl adds the rebind
 * bookkeeping on top.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMovieBinding extends ViewDataBinding {

    public final StkEvent1Container container;

    public final ImageView image;

    public final SmartRefreshLayout refreshLayout;

    public final StkRecycleView recycleView;

    public ActivityMovieBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView image, SmartRefreshLayout refreshLayout, StkRecycleView recycleView) {
        // Passes 0 as the observable-field count, so no field listeners are set up and
        // onFieldChange in the subclass has nothing to react to.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.image = image;
        this.refreshLayout = refreshLayout;
        this.recycleView = recycleView;
    }
}
