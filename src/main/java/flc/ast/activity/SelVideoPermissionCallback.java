/*
 * Handles the answer to a permission request on the video picker. A grant starts loading videos
 * through SelVideoActivity, and a denial hides the list and shows the no-data text, the same state
 * VideoLoadCallback sets for an empty result.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean permissionDenied) {
        this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
        this.activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onGranted() {
        SelVideoActivity.loadVideos(this.activity);
    }
}
