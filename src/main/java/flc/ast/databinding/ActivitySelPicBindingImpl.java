/*
 * Binding for a picture selection layout whose whole state is one dirty flag. invalidateAll writes
 * 1 and calls requestRebind, hasPendingBindings tests for nonzero, and executeBindings writes 0
 * back, so a check right after executeBindings reports nothing pending. Every read and write of
 * the flag holds this object's monitor.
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

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding  {

    
    /**
     * Maps the six layout view ids to indexes 1 through 6; for example, R.id.ivPicBack is 6.
     */
    public static final SparseIntArray sViewIndexes;
    /**
     * The methods in this class store only 0 or 1 here: 1 after invalidateAll and 0 after
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.ivPicPro, 1);
        sViewIndexes.put(R.id.container, 2);
        sViewIndexes.put(R.id.recyclerView, 3);
        sViewIndexes.put(R.id.tvNoData, 4);
        sViewIndexes.put(R.id.viewPicBlock, 5);
        sViewIndexes.put(R.id.ivPicBack, 6);
    }
    public ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clItem, ImageView ivBack, ImageView ivCheck, StkLinearLayout llBack, StkLinearLayout llSearch, StkRecycleView rvVideo) {
        super(bindingComponent, root, clItem, ivBack, ivCheck, llBack, llSearch, rvVideo);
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
        // Nothing is bound to views here; the call only marks the pending work done.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
