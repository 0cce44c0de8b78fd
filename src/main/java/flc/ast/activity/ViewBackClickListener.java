/*
 * A single click listener class sends back-button taps to the host activity's onBackPressed,
 * picking the activity type by an integer index. Indexes 0 to 13 each cast to one named activity
 * class, and any other index, such as the 14 used by VideoFormatActivity, falls through to the
 * default branch.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class ViewBackClickListener implements View.OnClickListener {
    /**
     * Chosen by the caller at construction, and it must match the class of the activity passed in,
     * because each branch casts to one specific class.
     */
    public final int index;
    public final BaseAc activity;

    public ViewBackClickListener(BaseAc activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ((CollectActivity) activity).onBackPressed();
                break;
            case 1:
                ((DetailActivity) activity).onBackPressed();
                break;
            case 2:
                ((LocalVideoActivity) activity).onBackPressed();
                break;
            case 3:
                ((MovieActivity) activity).onBackPressed();
                break;
            case 4:
                ((PlayActivity) activity).onBackPressed();
                break;
            case 5:
                ((PlayFullActivity) activity).onBackPressed();
                break;
            case 6:
                ((PlayLinkActivity) activity).onBackPressed();
                break;
            case 7:
                ((ProAudioActivity) activity).onBackPressed();
                break;
            case 8:
                ((ProPicActivity) activity).onBackPressed();
                break;
            case 9:
                ((ProVideoActivity) activity).onBackPressed();
                break;
            case 10:
                ((SelAudioActivity) activity).onBackPressed();
                break;
            case 11:
                ((SelPicActivity) activity).onBackPressed();
                break;
            case 12:
                ((SelVideoActivity) activity).onBackPressed();
                break;
            case 13:
                ((SettingActivity) activity).onBackPressed();
                break;
            // Catches every index outside 0 to 13, so any new value that has no case of its own is
            // treated as VideoFormatActivity.
            default:
                ((VideoFormatActivity) activity).onBackPressed();
                break;
        }
    }
}
