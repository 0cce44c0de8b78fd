/*
 * Completes ActivityLocalVideoBinding with no bound variables; its only state is a dirty flag.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings returns true only while it is nonzero. Each access to the flag takes the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityLocalVideoBindingImpl extends ActivityLocalVideoBinding {

    /**
     * Maps four view resource ids to positions 1 to 4 in insertion order, filled once when the
     * class is loaded.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivLocalBack, 1);
        viewIds.put(R.id.container, 2);
        viewIds.put(R.id.rvLocalVideo, 3);
        viewIds.put(R.id.label, 4);
    }

    /**
     * For example, invalidateAll leaves it at 1 so hasPendingBindings returns true, and
     * executeBindings brings it back to 0.
     */
    public long dirtyFlags;

    public ActivityLocalVideoBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView image, StkRecycleView recycleView, TextView label) {
        super(bindingComponent, root, container, image, recycleView, label);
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
