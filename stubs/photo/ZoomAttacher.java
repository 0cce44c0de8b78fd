// Stand-in for a photo zoom helper: keeps the image view's display matrix; callers change matrix
// and then apply it.
package photo;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ZoomAttacher {

    public final Matrix matrix = new Matrix();
    public final ImageView view;

    public ZoomAttacher(ImageView view) {
        this.view = view;
    }

    /**
     * Shows the image through matrix.
     */
    public void applyMatrix() {
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageMatrix(matrix);
    }
}
