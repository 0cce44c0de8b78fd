/*
 * Runnable posted to the main thread to act on a casting bind result, or to hold an
 * AspectRatioFrameLayout, depending on which constructor built it. In the bind mode it updates the
 * attached cast fragment. On success it marks the app as bound and starts a device browse. That
 * browse's result later arrives through CastListener as a CastResultTask.
 */
package cast.lelink;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import callback.CastScreenListener;
import flc.ast.R;
import flc.ast.fragment.ProFragment;
import state.AppState;

public final class BindStateTask implements Runnable {
    /**
     * Set only by the constructor: 0 for the CastListener form, 1 for the AspectRatioFrameLayout
     * form; run switches on it.
     */
    public final int mode;
    /**
     * In mode 0 this carries the bind result passed to the constructor, true meaning the bind
     * succeeded.
     */
    public boolean browsing;
    public final Object target;

    public BindStateTask(AspectRatioFrameLayout aspectRatioFrameLayout) {
        this.mode = 1;
        this.target = aspectRatioFrameLayout;
    }

    public BindStateTask(CastListener castListener, boolean z) {
        this.mode = 0;
        this.target = castListener;
        this.browsing = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // With no fragment attached the result is dropped here, though CastListener has
                // already stored it in CastManager.bindSuccess.
                CastScreenListener castScreenListener = ((CastListener) this.target).manager.fragmentRef;
                if (castScreenListener != null) {
                    ProFragment proFragment = (ProFragment) castScreenListener.fragment;
                    proFragment.dismissDialog();
                    ToastUtils.showLong(proFragment.getString(this.browsing ? R.string.cast_bind_success : R.string.cast_bind_failed));
                    if (this.browsing) {
                        AppState.bound = true;
                        // Order matters: the fragment is flagged as searching and a searching
                        // dialog is shown before startBrowse. The browse result task dismisses
                        // that dialog and clears the flag.
                        ProFragment.setSearch(proFragment, true);
                        proFragment.showDialog(proFragment.getString(R.string.searching_device));
                        ProFragment.getCastScreenManager(proFragment).sdk.startBrowse();
                        return;
                    }
                    // A failed bind clears the flag, so an earlier success does not persist.
                    AppState.bound = false;
                    return;
                }
                return;
            default:
                this.browsing = false;
                int ignored = AspectRatioFrameLayout.d;
                ((AspectRatioFrameLayout) this.target).getClass();
                return;
        }
    }
}
