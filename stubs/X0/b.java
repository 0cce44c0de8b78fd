// Stand-in for the pull-to-refresh library's density helper (obfuscated name kept).
package X0;

import android.content.res.Resources;

public final class b {

    private b() {
    }

    /**
     * Converts dp to whole pixels with the display density, rounding to nearest.
     */
    public static int c(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
