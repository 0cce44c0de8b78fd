package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A list row's binding; the row's text is set by its adapter, so it holds no views.
 */
public abstract class ItemFormatBinding extends ViewDataBinding {

    public ItemFormatBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
