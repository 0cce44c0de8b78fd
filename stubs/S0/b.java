// Stand-in for the pull-to-refresh library's classic footer (obfuscated names kept): a
// RelativeLayout whose views and texts the app fills in after inflating the footer layout into it.
package S0;

import android.content.Context;

public class b extends ClassicsBase {

    /** Whether there is no more data to load. */
    public boolean w;
    /** Text while pushing up. */
    public String q;
    /** Text when released past the footer. */
    public String r;
    /** Text while loading. */
    public String s;
    /** Text while refreshing. */
    public String t;
    /** Text when loading finished. */
    public String u;
    /** Text when there is no more data. */
    public String v;

    public b(Context context) {
        super(context);
    }

    /**
     * Sets the accent color: the title text and the default arrow and progress drawables take it.
     */
    public b j(int color) {
        accent(color);
        return this;
    }
}
