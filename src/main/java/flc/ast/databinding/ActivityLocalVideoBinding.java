/*
 * Holds four layout views as public final fields, assigned once in the constructor so callers
 * reach them directly on the binding. ActivityLocalVideoBindingImpl supplies the dirty-flag
 * handling.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityLocalVideoBinding extends ViewDataBinding {

    public final StkEvent1Container container;

    public final ImageView image;

    public final StkRecycleView recycleView;

    public final TextView label;

    public ActivityLocalVideoBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView image, StkRecycleView recycleView, TextView label) {
        // Passes 0 as the count of observable local fields, so this binding tracks no observable
        // fields.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.image = image;
        this.recycleView = recycleView;
        this.label = label;
    }
}
