// Stand-in for the pull-to-refresh library's refresh kernel (obfuscated name kept): the handle a
// refresh layout gives its header and footer.
package h1;

import android.view.View;

public interface d {

    /**
     * Paints the area of the layout behind the header or footer view with color.
     */
    void a0(View internal, int color);

    /**
     * Moves the content, header and footer to spinner pixels (positive pulls down, showing the
     * header; negative pushes up, showing the footer). animationOnly is true for moves that do not
     * come from a finger; this stand-in treats both the same.
     */
    void L(int spinner, boolean animationOnly);
}
