/*
 * Binding for the main fragment layout, which lists 28 view ids yet binds no variables or
 * observable fields. A single long dirty flag carries its state. invalidateAll sets it to 1 under
 * the instance lock and only then calls requestRebind, hasPendingBindings answers true while the
 * flag is nonzero, and executeBindings resets it to 0. setVariable and onFieldChange return fixed
 * answers, so a rebind leaves every view as it was.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentProBindingImpl extends FragmentProBinding  {

    
    /**
     * A static id-to-index table with 28 entries numbered 1 to 28 in the listed order; for
     * example, R.id.rlMovie is 9, R.id.deviceList is 26 and R.id.container5 is 28.
     */
    public static final SparseIntArray sViewIndexes;
    /**
     * Only two values are written here: 1 for a full invalidation and 0 once bindings have run.
     */
    public long mDirtyFlags;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.container, 1);
        sViewIndexes.put(R.id.rlLocalVideo, 2);
        sViewIndexes.put(R.id.ivDevice, 3);
        sViewIndexes.put(R.id.rvAudioRecord, 4);
        sViewIndexes.put(R.id.tvDeviceName, 5);
        sViewIndexes.put(R.id.ivCastAudio, 6);
        sViewIndexes.put(R.id.ivCastVideo, 7);
        sViewIndexes.put(R.id.ivCastPic, 8);
        sViewIndexes.put(R.id.rlMovie, 9);
        sViewIndexes.put(R.id.viewLine, 10);
        sViewIndexes.put(R.id.tvVideoRecord, 11);
        sViewIndexes.put(R.id.rlCollect, 12);
        sViewIndexes.put(R.id.ivSetting, 13);
        sViewIndexes.put(R.id.tvTitleHome, 14);
        sViewIndexes.put(R.id.rlAudio, 15);
        sViewIndexes.put(R.id.ivSearch, 16);
        sViewIndexes.put(R.id.searchHint, 17);
        sViewIndexes.put(R.id.tvAudioRecord, 18);
        sViewIndexes.put(R.id.rlVideo, 19);
        sViewIndexes.put(R.id.rvVideoRecord, 20);
        sViewIndexes.put(R.id.tvTools, 21);
        sViewIndexes.put(R.id.rlPlayLink, 22);
        sViewIndexes.put(R.id.rvPicRecord, 23);
        sViewIndexes.put(R.id.tvPicRecord, 24);
        sViewIndexes.put(R.id.rlPic, 25);
        sViewIndexes.put(R.id.deviceList, 26);
        sViewIndexes.put(R.id.emptyHint, 27);
        sViewIndexes.put(R.id.container5, 28);
    }
    /**
     * Forwards the binding component, the root and the 27 view references to the superclass
     * unchanged and in order.
     */
    public FragmentProBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clHomeEffect, StkEvent5Container clHomeTitle, ImageView ivChoiceness, ImageView ivHot, ImageView ivMy, ImageView ivNewly, ImageView ivSimilarity, ImageView ivYearVip, StkRelativeLayout rlChoiceness, StkRelativeLayout rlHot, StkRelativeLayout rlMy, StkRelativeLayout rlNewly, StkRelativeLayout rlSimilarity, StkRelativeLayout rlTitleProMore, StkRelativeLayout rlTitleWishMore, StkRecycleView rvChoiceness, StkRecycleView rvHot, StkRecycleView rvNewly, StkRecycleView rvSimilarity, TextView tvChoiceness, TextView tvHomePro, TextView tvHot, TextView tvMy, TextView tvProTitle, TextView tvProYearVip, TextView tvSimilarity, TextView tvWishTitle) {
        super(bindingComponent, root, clHomeEffect, clHomeTitle, ivChoiceness, ivHot, ivMy, ivNewly, ivSimilarity, ivYearVip, rlChoiceness, rlHot, rlMy, rlNewly, rlSimilarity, rlTitleProMore, rlTitleWishMore, rvChoiceness, rvHot, rvNewly, rvSimilarity, tvChoiceness, tvHomePro, tvHot, tvMy, tvProTitle, tvProYearVip, tvSimilarity, tvWishTitle);
    }

    @Override
    public final void invalidateAll() {
        // Releasing the lock before requestRebind keeps the rebind call outside the synchronized
        // section.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                    // A nonzero value means invalidateAll ran after the last executeBindings.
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
        // No fields are observed, so every change report returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag so that a following hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
