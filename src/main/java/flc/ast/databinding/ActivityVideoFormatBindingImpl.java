/*
 * Binding for a video format conversion layout with 23 indexed views and no bound variables. Its
 * only state is a long dirty flag guarded by the instance lock. invalidateAll raises it to 1 and
 * then requests a rebind, hasPendingBindings returns whether it is nonzero, and executeBindings
 * clears it to 0. The variable and field-change calls carry no data, so a rebind changes no view
 * content.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.view.MyFullScreen;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding  {

    
    /**
     * Filled once when the class loads, this pairs each view id with a position from 1 to 23 in
     * the listed order; R.id.sbFormat is 6 and R.id.llBeginCount is 23.
     */
    public static final SparseIntArray sViewIndexes;
    /**
     * Shared by invalidateAll, hasPendingBindings and executeBindings, and read and written in
     * this class only under synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.ivFormatBack, 1);
        sViewIndexes.put(R.id.container, 2);
        sViewIndexes.put(R.id.videoView, 3);
        sViewIndexes.put(R.id.llPlayFull, 4);
        sViewIndexes.put(R.id.ivPlay, 5);
        sViewIndexes.put(R.id.sbFormat, 6);
        sViewIndexes.put(R.id.tvSelMp4, 7);
        sViewIndexes.put(R.id.tvSelMkv, 8);
        sViewIndexes.put(R.id.tvName, 9);
        sViewIndexes.put(R.id.tvSel3gp, 10);
        sViewIndexes.put(R.id.tvMl, 11);
        sViewIndexes.put(R.id.tvSelAvi, 12);
        sViewIndexes.put(R.id.llSelFbl, 13);
        sViewIndexes.put(R.id.tvFormat, 14);
        sViewIndexes.put(R.id.llRename, 15);
        sViewIndexes.put(R.id.tvFbl, 16);
        sViewIndexes.put(R.id.llSelMl, 17);
        sViewIndexes.put(R.id.tvSelMov, 18);
        sViewIndexes.put(R.id.llSelZl, 19);
        sViewIndexes.put(R.id.tvZl, 20);
        sViewIndexes.put(R.id.container5, 21);
        sViewIndexes.put(R.id.llFormatBlock, 22);
        sViewIndexes.put(R.id.llBeginCount, 23);
    }
    /**
     * Hands every view reference straight to the superclass; this class keeps none of them itself.
     */
    public ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clHintContent, StkEvent5Container clHintHeader, ImageView ivBack, ImageView ivExport, ImageView ivHintGo, ImageView ivVideoCollect, StkLinearLayout llBack, StkLinearLayout llCollect, StkLinearLayout llExport, StkLinearLayout llShare, StkLinearLayout llVideoTool, ProgressBar progressBar, TextView tvAuthor, TextView tvAuthorFormat, TextView tvBitFormat, TextView tvCollect, TextView tvDraw, TextView tvFormatName, TextView tvFormatTitle, TextView tvPicFormat, TextView tvResolutionFormat, TextView tvVideoTime, MyFullScreen videoPlayer) {
        super(bindingComponent, root, clHintContent, clHintHeader, ivBack, ivExport, ivHintGo, ivVideoCollect, llBack, llCollect, llExport, llShare, llVideoTool, progressBar, tvAuthor, tvAuthorFormat, tvBitFormat, tvCollect, tvDraw, tvFormatName, tvFormatTitle, tvPicFormat, tvResolutionFormat, tvVideoTime, videoPlayer);
    }

    @Override
    public final void invalidateAll() {
        // The lock makes the write visible to a thread that later calls hasPendingBindings.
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
        // Any id is accepted and the value is dropped, so true comes back even for unknown
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int fieldId) {
        // No field observers exist, so false is returned for every change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
