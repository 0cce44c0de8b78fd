package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A list row's binding; the row's text is set by its adapter, so it holds no views.
 */
public abstract class ItemLinkBinding extends ViewDataBinding {

    public ItemLinkBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
