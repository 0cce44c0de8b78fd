/*
 * Completes ActivityPlayFullBinding with no bound variables, forwarding its five views, a
 * MyFullScreen player among them, to the superclass. A dirty flag set by invalidateAll and cleared
 * by executeBindings is the only state, and hasPendingBindings reads it under the same instance
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.view.MyFullScreen;

public class ActivityPlayFullBindingImpl extends ActivityPlayFullBinding {

    /**
     * Maps five view resource ids to positions 1 to 5 in insertion order, filled once at class
     * load.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.videoView, 1);
        viewIds.put(R.id.ivWinFullBack, 2);
        viewIds.put(R.id.ivBack, 3);
        viewIds.put(R.id.ivStatus, 4);
        viewIds.put(R.id.sbProgress, 5);
    }

    /**
     * Worked case: invalidateAll sets 1, hasPendingBindings then returns true, executeBindings
     * resets it to 0 and the next check returns false.
     */
    public long dirtyFlags;

    public ActivityPlayFullBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivSwitch, ImageView ivRewind, ImageView ivFastForward, ProgressBar seekProgress, MyFullScreen playerView) {
        super(bindingComponent, root, ivSwitch, ivRewind, ivFastForward, seekProgress, playerView);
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
