package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video view of the player screens, declared in their layouts.
 */
public class MyFullScreen extends VideoView {

    public MyFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
