// Stand-in for the pull-to-refresh library's base of its classic header and footer: the views,
// style and colour state that both share.
package S0;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ClassicsBase extends RelativeLayout {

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
    /** Kernel of the refresh layout holding this view, or null before it is added. */
    public h1.d g;

    public ClassicsBase(Context context) {
        super(context);
    }

    /**
     * Gives the accent color to the title text and the default arrow and progress drawables.
     */
    protected void accent(int color) {
        if (d != null) {
            d.setTextColor(color);
        }
        if (h != null) {
            h.a(color);
        }
        if (i != null) {
            i.a(color);
        }
    }
}
