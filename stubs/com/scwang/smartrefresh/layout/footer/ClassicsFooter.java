// Stand-in for the pull-to-refresh library's classic footer: a RelativeLayout whose views and
// texts the app fills in after inflating the footer layout into it.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics {

    /** Whether there is no more data to load. */
    public boolean mNoMoreData;
    /** Text while pushing up. */
    public String mTextPulling;
    /** Text when released past the footer. */
    public String mTextRelease;
    /** Text while loading. */
    public String mTextLoading;
    /** Text while refreshing. */
    public String mTextRefreshing;
    /** Text when loading finished. */
    public String mTextFinish;
    /** Text when there is no more data. */
    public String mTextNothing;

    public ClassicsFooter(Context context) {
        super(context);
    }

    /**
     * Sets the accent color: the title text and the default arrow and progress drawables take it.
     */
    public ClassicsFooter setAccentColor(int color) {
        accent(color);
        return this;
    }
}
