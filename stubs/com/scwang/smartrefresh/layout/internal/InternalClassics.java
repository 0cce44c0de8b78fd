// Stand-in for the pull-to-refresh library's base of its classic header and footer: the views,
// style and colour state that both share.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class InternalClassics extends RelativeLayout {

    /** Arrow image. */
    public ImageView mArrowView;
    /** Progress image. */
    public ImageView mProgressView;
    /** Title text. */
    public TextView mTitleText;
    /** How long the finished state stays, in milliseconds. */
    public int mFinishDuration = 500;
    /** Spinner style. */
    public SpinnerStyle mSpinnerStyle = SpinnerStyle.TRANSLATE;
    /** Default arrow drawable, when one was made. */
    public ArrowDrawable mArrowDrawable;
    /** Default progress drawable, when one was made. */
    public ProgressDrawable mProgressDrawable;
    /** Whether mBackgroundColor holds a primary color set by the app. */
    public boolean mSetPrimaryColor;
    /** Primary (background) color. */
    public int mBackgroundColor;
    /** Kernel of the refresh layout holding this view, or null before it is added. */
    public RefreshKernel mRefreshKernel;

    public InternalClassics(Context context) {
        super(context);
    }

    /**
     * Gives the accent color to the title text and the default arrow and progress drawables.
     */
    protected void accent(int color) {
        if (mTitleText != null) {
            mTitleText.setTextColor(color);
        }
        if (mArrowDrawable != null) {
            mArrowDrawable.setColor(color);
        }
        if (mProgressDrawable != null) {
            mProgressDrawable.setColor(color);
        }
    }
}
