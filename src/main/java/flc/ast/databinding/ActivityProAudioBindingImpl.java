/*
 * Completes ActivityProAudioBinding with no bound variables, forwarding eleven views, including a
 * ProgressBar and a StkRecycleView, to the superclass unchanged. Its state is one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. Each access holds the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityProAudioBindingImpl extends ActivityProAudioBinding {

    /**
     * Maps ten view resource ids to positions 1 to 10 in insertion order, created once when the
     * class loads.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivCover, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.ivAudioPlay, 3);
        viewIds.put(R.id.tvCurrentTime, 4);
        viewIds.put(R.id.tvTotalTime, 5);
        viewIds.put(R.id.tvAudioName, 6);
        viewIds.put(R.id.sbProgress, 7);
        viewIds.put(R.id.tvAudioSize, 8);
        viewIds.put(R.id.ivBack, 9);
        viewIds.put(R.id.rvProAudio, 10);
    }

    /**
     * Holds 1 from invalidateAll until the next executeBindings resets it to 0.
     */
    public long dirtyFlags;

    public ActivityProAudioBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivCover, ImageView ivRewind, ProgressBar seekProgress, StkRecycleView rcvAudioList, TextView tvEnhancer, TextView tvName, TextView tvSwitch, TextView tvAudioTitle) {
        super(bindingComponent, root, ivBack, ivCover, ivRewind, seekProgress, rcvAudioList, tvEnhancer, tvName, tvSwitch, tvAudioTitle);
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
