/*
 * Completes ActivityPlayLinkBinding with no bound variables, passing its nine views, among them an
 * EditText, two event containers and a RecyclerView, unchanged to the superclass. The only state
 * is a dirty flag that invalidateAll sets and executeBindings clears. hasPendingBindings reports
 * it, and every access to it holds the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPlayLinkBindingImpl extends ActivityPlayLinkBinding {

    /**
     * Maps eight view resource ids to positions 1 to 8 in insertion order; built once when the
     * class loads.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivLinkBack, 1);
        viewIds.put(R.id.container, 2);
        viewIds.put(R.id.etUrl, 3);
        viewIds.put(R.id.ivVideoListDel, 4);
        viewIds.put(R.id.rvLink, 5);
        viewIds.put(R.id.llNoRecord, 6);
        viewIds.put(R.id.ivSure, 7);
        viewIds.put(R.id.container5, 8);
    }

    /**
     * 0 after executeBindings, 1 after invalidateAll; nothing else in this class writes it.
     */
    public long dirtyFlags;

    public ActivityPlayLinkBindingImpl(DataBindingComponent bindingComponent, View root, EditText etUrlInput, StkEvent1Container container, StkEvent5Container bottomContainer, ImageView ivVideoFull, ImageView ivCast, ImageView ivPlayState, StkLinearLayout cl, RecyclerView rcSetLink) {
        super(bindingComponent, root, etUrlInput, container, bottomContainer, ivVideoFull, ivCast, ivPlayState, cl, rcSetLink);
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
