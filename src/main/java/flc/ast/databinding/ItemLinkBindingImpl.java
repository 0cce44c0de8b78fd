/*
 * Binding for a link list item layout whose state is one dirty flag. invalidateAll sets it to 1
 * before requestRebind, executeBindings clears it, and hasPendingBindings reads it, each inside
 * synchronized (this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemLinkBindingImpl extends ItemLinkBinding  {

    
    public static final SparseIntArray sViewIndexes;
    public long mDirtyFlags;

    static {
        // A single entry mapping R.id.tvLink to index 1.
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.tvLink, 1);
    }
    public ItemLinkBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // With no variables to bind, every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Rebinding only resets the flag; the link text view is not touched here.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
