// Stand-in for the GSY player's orientation helper: the full-screen button switches the activity
// between portrait and landscape.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final StandardGSYVideoPlayer videoPlayer;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Requests landscape when the activity is not in landscape, portrait otherwise.
     */
    public void resolveByClick() {
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
