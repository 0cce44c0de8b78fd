/*
 * Handles the answer to a permission request on the audio picker. A grant starts loading the audio
 * list through SelAudioActivity, and a denial shows a short hint toast and leaves the views
 * unchanged.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelAudioPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelAudioActivity activity;

    public SelAudioPermissionCallback(SelAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean permissionDenied) {
        ToastUtils.showShort(R.string.str_m_hint_permission);
    }

    @Override
    public final void onGranted() {
        SelAudioActivity.loadAudioList(this.activity);
    }
}
