/*
 * Completes ActivityProPicBinding with no bound variables, forwarding its three views to the
 * superclass. A dirty flag is the only state; invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityProPicBindingImpl extends ActivityProPicBinding {

    /**
     * Maps four view resource ids to positions 1 to 4 in insertion order, so rightImage gets 1 and
     * leftImage gets 3; filled once at class load.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rightImage, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.leftImage, 3);
        viewIds.put(R.id.rvProPic, 4);
    }

    /**
     * Example: invalidateAll leaves 1 and hasPendingBindings returns true; executeBindings resets
     * it to 0 and the check returns false.
     */
    public long dirtyFlags;

    public ActivityProPicBindingImpl(DataBindingComponent bindingComponent, View root, ImageView leftImage, ImageView rightImage, StkRecycleView recycleView) {
        super(bindingComponent, root, leftImage, rightImage, recycleView);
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
