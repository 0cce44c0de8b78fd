// Stand-in for the pull-to-refresh library's arrow drawable (obfuscated name kept): a plain
// placeholder, one solid colour.
package V0;

import android.graphics.drawable.ColorDrawable;

public class a_2 extends ColorDrawable {

    /**
     * Sets the arrow color.
     */
    public void a(int color) {
        setColor(color);
    }
}
