// Stand-in for ExoPlayer's AspectRatioFrameLayout (obfuscated field name kept); the app only reads
// the static d, so this is a plain FrameLayout.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {

    /** Default resize mode: fit the content inside the view. */
    public static int d = 0;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
