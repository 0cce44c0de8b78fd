/*
 * Binding for a single list item layout with one indexed view and a one-bit dirty state.
 * invalidateAll sets the bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, all under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemFormatBindingImpl extends ItemFormatBinding  {

    
    public static final SparseIntArray sViewIndexes;
    public long mDirtyFlags;

    static {
        // Holds one entry, R.id.tvFormatItem at index 1.
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.tvFormatItem, 1);
    }
    /**
     * This constructor takes no view references, only the component, the root and a local field
     * count, all passed to the superclass.
     */
    public ItemFormatBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                    return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
