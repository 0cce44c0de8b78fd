/*
 * Reacts to the answer to a permission request for deleting one video. A grant deletes the stored
 * video through LocalVideoActivity.deleteVideoOf, and a denial only shows a short toast. The
 * activity and the video are fixed at construction, so each instance serves a single deletion.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.bean.MyVideoBean;

import stark.common.basic.utils.StkPermissionHelper;

public final class LocalVideoDeletePermissionCallback extends StkPermissionHelper.ACallback {
    public final LocalVideoActivity activity;
    public final MyVideoBean bean;

    public LocalVideoDeletePermissionCallback(LocalVideoActivity activity, MyVideoBean video) {
        this.activity = activity;
        this.bean = video;
    }

    @Override
    public final void onDenied(boolean permissionDenied) {
        ToastUtils.showShort(this.activity.getString(R.string.delete_permission_denied));
    }

    @Override
    public final void onGranted() {
        LocalVideoActivity.deleteVideoOf(this.activity, this.bean);
    }
}
