// Stand-in for the pull-to-refresh library's progress drawable (obfuscated name kept): twelve
// spokes in one color, fading around the circle.
package V0;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class e_2 extends Drawable {

    private static final int SPOKES = 12;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = 0xFF666666;
    private int alpha = 255;

    public e_2() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Sets the spoke color.
     */
    public void a(int color) {
        this.color = color;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        paint.setStrokeWidth(size / 12f);
        canvas.save();
        for (int i = 0; i < SPOKES; i++) {
            paint.setColor(color);
            paint.setAlpha(alpha * (i + 1) / SPOKES);
            canvas.drawLine(cx, cy - size / 4f, cx, cy - size / 2f + size / 12f, paint);
            canvas.rotate(360f / SPOKES, cx, cy);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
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
