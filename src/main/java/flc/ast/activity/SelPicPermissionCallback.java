/*
 * Handles the answer to a permission request on the picture picker. A grant starts loading
 * pictures through SelPicActivity, and a denial hides the list and shows the no-data text, the
 * same state PicLoadCallback sets for an empty result.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPicActivity activity;

    public SelPicPermissionCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean permissionDenied) {
        this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
        this.activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onGranted() {
        SelPicActivity.loadPics(this.activity);
    }
}
