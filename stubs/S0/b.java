// Stand-in for the pull-to-refresh library's classic footer (obfuscated names kept): a
// RelativeLayout whose views and texts the app fills in after inflating the footer layout into it.
package S0;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class b extends RelativeLayout {

    /** Whether there is no more data to load. */
    public boolean w;
    /** Arrow image. */
    public ImageView e;
    /** Progress image. */
    public ImageView f;
    /** Title text. */
    public TextView d;
    /** How long the finished state stays, in milliseconds. */
    public int m = 500;
    /** Spinner style. */
    public R0.c b_3 = R0.c.TRANSLATE;
    /** Default arrow drawable, when one was made. */
    public V0.a_2 h;
    /** Default progress drawable, when one was made. */
    public V0.e_2 i;
    /** Whether l holds a primary color set by the app. */
    public boolean k;
    /** Primary (background) color. */
    public int l;
    /** Kernel of the refresh layout holding this footer, or null before it is added. */
    public h1.d g;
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
        if (d != null) {
            d.setTextColor(color);
        }
        if (h != null) {
            h.a(color);
        }
        if (i != null) {
            i.a(color);
        }
        return this;
    }
}
