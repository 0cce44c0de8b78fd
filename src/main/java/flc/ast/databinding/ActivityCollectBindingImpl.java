/*
 * Completes ActivityCollectBinding with no bound variables, so the only state it keeps is a dirty
 * flag. invalidateAll sets the flag to 1 and requests a rebind, executeBindings clears it to 0,
 * and hasPendingBindings reports whether it is nonzero. All three read or write the flag under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

    /**
     * Maps each listed view resource id to a position from 1 to 5 in the order added; it is filled
     * once, when the class loads.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.clear, 2);
        viewIds.put(R.id.container, 3);
        viewIds.put(R.id.recycleView, 4);
        viewIds.put(R.id.empty, 5);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings: calling invalidateAll makes
     * hasPendingBindings return true, and a following executeBindings makes it return false.
     */
    public long dirtyFlags;

    public ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView ivBack, ImageView ivCollectEdit, StkLinearLayout tabLayout, StkRecycleView rcvCollect) {
        super(bindingComponent, root, container, ivBack, ivCollectEdit, tabLayout, rcvCollect);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
             dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
