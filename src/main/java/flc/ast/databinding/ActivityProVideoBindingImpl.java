/*
 * Binding for a video screen layout that tracks one pending-rebind flag and binds no variables.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view; all three lock on the instance so the flag
 * stays consistent across threads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.view.MyFullScreen;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityProVideoBindingImpl extends ActivityProVideoBinding  {

    
    /**
     * Built once in the static block, this maps each layout view id to a slot number from 1 to 6,
     * for example R.id.videoView to 3.
     */
    public static final SparseIntArray sViewIndexes;
    public long mDirtyFlags;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.ivVideoPlay, 1);
        sViewIndexes.put(R.id.tvTitle, 2);
        sViewIndexes.put(R.id.videoView, 3);
        sViewIndexes.put(R.id.ivVideoBack, 4);
        sViewIndexes.put(R.id.sbProgress, 5);
        sViewIndexes.put(R.id.rvVideo, 6);
    }
    public ActivityProVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView arrowHead, ImageView arrowTail, ProgressBar progressBar, StkRecycleView rvToolBottom, MyFullScreen svpVideo) {
        super(bindingComponent, root, arrowHead, arrowTail, progressBar, rvToolBottom, svpVideo);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 marks everything dirty, and executeBindings resets it to 0.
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
            // Reports success for any id without storing the variable.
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
