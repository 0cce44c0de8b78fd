/*
 * Handles the answer to a permission request on the local video screen. A grant reloads the video
 * data through LocalVideoActivity, and a denial only hides the list, leaving the label as it was.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class LocalVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final LocalVideoActivity activity;

    public LocalVideoPermissionCallback(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean permissionDenied) {
        this.activity.mDataBinding.recycleView.setVisibility(View.GONE);
    }

    @Override
    public final void onGranted() {
        LocalVideoActivity.reloadData(this.activity);
    }
}
