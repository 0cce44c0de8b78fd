package flc.ast.activity;

import flc.ast.databinding.ActivitySelPicBinding;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Permission callback for picture selection. A denial shows the no-data state instead of the list.
 */
public final class SelPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPicActivity activity;

    public SelPicPermissionCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean permissionDenied) {
        ((ActivitySelPicBinding) this.activity.mDataBinding).recyclerView.setVisibility(8);
        ((ActivitySelPicBinding) this.activity.mDataBinding).tvNoData.setVisibility(0);
    }

    @Override
    public final void onGranted() {
        // A grant starts the background picture load.
        SelPicActivity.loadPics(this.activity);
    }
}
