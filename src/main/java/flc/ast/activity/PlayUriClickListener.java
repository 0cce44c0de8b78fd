/*
 * One click listener class serving two views of PlayUriActivity, told apart by the type given at
 * construction. Type 0 lets the orientation utilities handle the click, and any other type acts
 * like the back button.
 */
package flc.ast.activity;

import android.view.View;

public final class PlayUriClickListener implements View.OnClickListener {
    public final int type;
    public final PlayUriActivity activity;

    public PlayUriClickListener(PlayUriActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                PlayUriActivity.getOrientationUtils(this.activity).resolveByClick();
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
