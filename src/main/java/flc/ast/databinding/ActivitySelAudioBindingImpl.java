/*
 * Binding for an audio selection layout that holds a single dirty flag and no bound variables.
 * invalidateAll raises the flag to request a rebind, hasPendingBindings reads it, and
 * executeBindings drops it back to zero; each access to the flag happens inside a lock on this
 * object.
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

public class ActivitySelAudioBindingImpl extends ActivitySelAudioBinding  {

    
    /**
     * A static table from view ids to indexes 1 to 6, filled in the listed order; R.id.rvAudio
     * sits at 3.
     */
    public static final SparseIntArray sViewIndexes;
    public long mDirtyFlags;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.ivAudioBack, 1);
        sViewIndexes.put(R.id.container, 2);
        sViewIndexes.put(R.id.rvAudio, 3);
        sViewIndexes.put(R.id.tvNoAudio, 4);
        sViewIndexes.put(R.id.viewBlock, 5);
        sViewIndexes.put(R.id.ivAudioPro, 6);
    }
    public ActivitySelAudioBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clItem, ImageView ivAudioBack, ImageView ivCheck, StkLinearLayout llBack, StkLinearLayout llSearch, StkRecycleView rvAudio) {
        super(bindingComponent, root, clItem, ivAudioBack, ivCheck, llBack, llSearch, rvAudio);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind means hasPendingBindings already answers true
            // by the time requestRebind runs.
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
        // No observable fields are watched, so every change report is ignored with false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
