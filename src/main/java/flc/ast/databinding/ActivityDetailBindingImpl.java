/*
 * Completes ActivityDetailBinding with no bound variables, tracking only whether a rebind is
 * pending. invalidateAll raises a dirty flag and then requests a rebind, executeBindings lowers
 * it, and hasPendingBindings reads it, all under the instance lock. The constructor passes its
 * eleven views to the superclass unchanged.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    /**
     * Maps each of nine view resource ids to a position from 1 to 9 in insertion order, built once
     * when the class loads.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.name, 2);
        viewIds.put(R.id.collect, 3);
        viewIds.put(R.id.actor, 4);
        viewIds.put(R.id.date, 5);
        viewIds.put(R.id.rvActor, 6);
        viewIds.put(R.id.desc, 7);
        viewIds.put(R.id.detailBack, 8);
        viewIds.put(R.id.share, 9);
    }

    /**
     * Is 0 when nothing is pending and 1 after invalidateAll, until the next executeBindings.
     */
    public long dirtyFlags;

    public ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivSet, ImageView ivRefresh, ImageView ivSearch, StkRecycleView rcvDevice, TextView tvStartSearch, TextView tvDeviceName, TextView tvPrj, TextView tvFiles) {
        super(bindingComponent, root, ivBack, ivSet, ivRefresh, ivSearch, rcvDevice, tvStartSearch, tvDeviceName, tvPrj, tvFiles);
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
