// Stand-in for the pull-to-refresh library's arrow drawable: a plain placeholder, one solid colour
// (setColor).
package com.scwang.smartrefresh.layout.internal;

import android.graphics.drawable.ColorDrawable;

public class ArrowDrawable extends ColorDrawable {
}
