/*
 * Binding for a movie page fragment layout that keeps only a dirty flag and binds nothing.
 * invalidateAll flags the binding and requests a rebind, hasPendingBindings reports the flag, and
 * executeBindings clears it under the same instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentMovieBindingImpl extends FragmentMovieBinding  {

    
    /**
     * Maps five view ids to indexes 1 to 5; R.id.banner maps to 2 and R.id.container5 to 5.
     */
    public static final SparseIntArray sViewIndexes;
    public long mDirtyFlags;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.container, 1);
        sViewIndexes.put(R.id.banner, 2);
        sViewIndexes.put(R.id.tvMovieHome, 3);
        sViewIndexes.put(R.id.rvMovieHome, 4);
        sViewIndexes.put(R.id.container5, 5);
    }
    public FragmentMovieBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clHomeEffect, StkEvent5Container clHomeTitle, Banner delayBanner, StkRecycleView rvMovie, TextView tvHomePro) {
        super(bindingComponent, root, clHomeEffect, clHomeTitle, delayBanner, rvMovie, tvHomePro);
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
        // No variables exist in this layout, so the id is not checked and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag to 0 is the whole bind step; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
