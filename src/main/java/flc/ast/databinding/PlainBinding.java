package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts have no variables or expressions, so there is nothing to
 * bind beyond the views.
 */
public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(DataBindingComponent bindingComponent, View root) {
        super((Object) bindingComponent, root, 0);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
