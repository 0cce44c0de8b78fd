// Stand-in for the pull-to-refresh library's refresh kernel: the handle a refresh layout gives its
// header and footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshKernel {

    /**
     * Paints the area of the layout behind the header or footer view with color.
     */
    void requestDrawBackgroundFor(View internal, int color);

    /**
     * Moves the content, header and footer to spinner pixels (positive pulls down, showing the
     * header; negative pushes up, showing the footer). animationOnly is true for moves that do not
     * come from a finger; this stand-in treats both the same.
     */
    void moveSpinner(int spinner, boolean animationOnly);
}
