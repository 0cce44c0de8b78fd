/*
 * Completes ActivityPlayUriBinding, whose layout binds only the player view. A dirty flag is its
 * sole state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.R;

public class ActivityPlayUriBindingImpl extends ActivityPlayUriBinding {

    /**
     * Maps the player view's resource id to position 1, once at class load.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.player, 1);
    }

    /**
     * For instance, after invalidateAll it is 1 and hasPendingBindings returns true; after
     * executeBindings it is 0 again.
     */
    public long dirtyFlags;

    public ActivityPlayUriBindingImpl(DataBindingComponent bindingComponent, View root, StandardGSYVideoPlayer player) {
        super(bindingComponent, root, player);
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
