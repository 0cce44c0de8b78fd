// Stand-in for the pull-to-refresh library's classic header: a RelativeLayout whose views and
// texts the app fills in after inflating the header layout into it.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ClassicsHeader extends InternalClassics {

    /** Preference key for the last update time. */
    public String KEY_LAST_UPDATE_TIME = "LAST_UPDATE_TIME";
    /** Whether the update-time line is shown. */
    public boolean mEnableLastTime = true;
    /** Update-time text. */
    public TextView mLastUpdateText;
    /** Text while pulling down. */
    public String mTextPulling;
    /** Text while loading. */
    public String mTextLoading;
    /** Text when released past the header. */
    public String mTextRelease;
    /** Text when the refresh finished. */
    public String mTextFinish;
    /** Text for the secondary floor. */
    public String mTextSecondary;
    /** Text while refreshing. */
    public String mTextRefreshing;
    /** Date pattern of the update-time text. */
    public String mTextUpdate;
    /** Format of the update-time text. */
    public SimpleDateFormat mLastUpdateFormat;
    /** Store of the last update time, under KEY_LAST_UPDATE_TIME. */
    public SharedPreferences mShared;

    public ClassicsHeader(Context context) {
        super(context);
    }

    /**
     * Sets the accent color: the title and update-time texts and the default arrow and progress
     * drawables take it.
     */
    public ClassicsHeader setAccentColor(int color) {
        accent(color);
        if (mLastUpdateText != null) {
            mLastUpdateText.setTextColor(color & 0x00FFFFFF | 0xCC000000);
        }
        return this;
    }

    /**
     * Shows time as the last update with mLastUpdateFormat and stores it in mShared under
     * KEY_LAST_UPDATE_TIME when both are set.
     */
    public ClassicsHeader setLastUpdateTime(Date time) {
        if (mLastUpdateText != null && mLastUpdateFormat != null) {
            mLastUpdateText.setText(mLastUpdateFormat.format(time));
        }
        if (mShared != null && KEY_LAST_UPDATE_TIME != null && !isInEditMode()) {
            mShared.edit().putLong(KEY_LAST_UPDATE_TIME, time.getTime()).apply();
        }
        return this;
    }
}
