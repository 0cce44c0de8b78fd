// Stand-in for the pull-to-refresh library's arrow drawable (obfuscated name kept): a downward
// arrow in one color.
package V0;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public a_2() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF666666);
    }

    /**
     * Sets the arrow color.
     */
    public void a(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float w = bounds.width();
        float h = bounds.height();
        float shaft = w / 7f;
        path.reset();
        // Shaft down the middle, then a head filling the lower half.
        path.moveTo(bounds.left + w / 2f - shaft, bounds.top);
        path.lineTo(bounds.left + w / 2f + shaft, bounds.top);
        path.lineTo(bounds.left + w / 2f + shaft, bounds.top + h / 2f);
        path.lineTo(bounds.right, bounds.top + h / 2f);
        path.lineTo(bounds.left + w / 2f, bounds.bottom);
        path.lineTo(bounds.left, bounds.top + h / 2f);
        path.lineTo(bounds.left + w / 2f - shaft, bounds.top + h / 2f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
