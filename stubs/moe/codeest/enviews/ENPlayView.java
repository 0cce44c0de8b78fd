// Stand-in for the ENViews play/pause button: mFraction is the animation fraction the app's
// animator writes before invalidating; below one half the view draws a play triangle, from one
// half on two pause bars.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    /** Animation fraction, 0 (play) to 1 (pause). */
    public float mFraction;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float left = size / 3f;
        float top = size / 4f;
        float bottom = size * 3f / 4f;
        if (mFraction < 0.5f) {
            path.reset();
            path.moveTo(left, top);
            path.lineTo(size * 3f / 4f, size / 2f);
            path.lineTo(left, bottom);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            float bar = size / 8f;
            canvas.drawRect(left, top, left + bar, bottom, paint);
            canvas.drawRect(size * 2f / 3f - bar, top, size * 2f / 3f, bottom, paint);
        }
    }
}
