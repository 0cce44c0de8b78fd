/*
 * Animator update callback that sets an ENPlayView's mFraction from the animation progress,
 * reversed in mode 0 and unchanged in any other mode. A redraw is requested after every update.
 */
package ui.anim;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENPlayView;

public final class PlayViewAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ENPlayView view;

    /**
     * Any mode other than 0 takes the forward branch.
     */
    public PlayViewAnimListener(ENPlayView eNPlayView, int i) {
        this.mode = i;
        this.view = eNPlayView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // This reverses the fraction. For example, 0.25 gives 0.75, so mFraction moves from 1 down
                // to 0.
                this.view.mFraction = 1.0f - valueAnimator.getAnimatedFraction();
                break;
            default:
                // Progress is copied as is; for example, 0.25 stays 0.25, so mFraction rises from
                // 0 to 1.
                this.view.mFraction = valueAnimator.getAnimatedFraction();
                break;
        }
        // Runs after either branch so each new fraction is drawn.
        this.view.invalidate();
    }
}
