/*
 * Animator update callback whose mode selects the target view. Modes 0 and 1 copy the animation's
 * progress fraction, from 0 to 1, into an ENDownloadView and request a redraw. Mode 1 also reads
 * the view's current state. Any other mode passes the animator's current Integer value to a
 * SmartRefreshLayout's kernel as the spinner position.
 */
package ui.anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import moe.codeest.enviews.ENDownloadView;

public final class AnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View view;

    /**
     * The caller's mode number selects the behaviour: 0 and 1 expect an ENDownloadView, any other
     * value a SmartRefreshLayout.
     */
    public AnimUpdateListener(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0: {
                float animatedFraction = valueAnimator.getAnimatedFraction();
                ENDownloadView eNDownloadView = (ENDownloadView) this.view;
                eNDownloadView.mFraction = animatedFraction;
                // invalidate schedules a redraw after the fraction changes.
                eNDownloadView.invalidate();
                return;
            }
            case 1: {
                float animatedFraction = valueAnimator.getAnimatedFraction();
                ENDownloadView eNDownloadView = (ENDownloadView) this.view;
                eNDownloadView.mFraction = animatedFraction;
                if (eNDownloadView.mCurrentState != 5) {
                    int state = ENDownloadView.t;
                }
                eNDownloadView.invalidate();
                return;
            }
            default:
                ((SmartRefreshLayout) this.view).mKernel.moveSpinner((Integer) valueAnimator.getAnimatedValue(), false);
                return;
        }
    }
}
