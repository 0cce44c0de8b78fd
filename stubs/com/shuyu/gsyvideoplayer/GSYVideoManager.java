// Stand-in for the GSY player manager: like the library it drives one player at a time, the one
// that started playing last, and releaseAllVideos stops it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    private static WeakReference<StandardGSYVideoPlayer> currentPlayer;

    /**
     * Makes player the current one, releasing a different player that was playing before.
     */
    public static synchronized void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = currentPlayer == null ? null : currentPlayer.get();
        if (previous != null && previous != player) {
            previous.release();
        }
        currentPlayer = player == null ? null : new WeakReference<>(player);
    }

    public static synchronized void releaseAllVideos() {
        StandardGSYVideoPlayer player = currentPlayer == null ? null : currentPlayer.get();
        currentPlayer = null;
        if (player != null) {
            player.release();
        }
    }
}
