// Stand-in for the pull-to-refresh library's progress drawable (obfuscated name kept): a plain
// placeholder, one solid colour.
package V0;

import android.graphics.drawable.ColorDrawable;

public class e_2 extends ColorDrawable {

    /**
     * Sets the progress color.
     */
    public void a(int color) {
        setColor(color);
    }
}
