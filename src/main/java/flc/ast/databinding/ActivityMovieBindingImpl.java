/*
 * Completes ActivityMovieBinding with no bound variables, keeping only a flag for pending work.
 * invalidateAll marks the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMovieBindingImpl extends ActivityMovieBinding {

    /**
     * Maps four view resource ids to positions 1 to 4, in the order they are put, once when the
     * class loads.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivMovieBack, 1);
        viewIds.put(R.id.container, 2);
        viewIds.put(R.id.refreshLayout, 3);
        viewIds.put(R.id.rvMovie, 4);
    }

    /**
     * 1 means a rebind is pending and 0 means none; only invalidateAll and executeBindings write
     * it.
     */
    public long dirtyFlags;

    public ActivityMovieBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container, ImageView image, SmartRefreshLayout refreshLayout, StkRecycleView recycleView) {
        super(bindingComponent, root, container, image, refreshLayout, recycleView);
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
