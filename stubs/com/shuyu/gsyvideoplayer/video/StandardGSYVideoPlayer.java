// Stand-in for the GSY standard video player: a FrameLayout around a host VideoView that plays the
// URL given to setUp, with a top bar (back button and title) and a full-screen button. Player
// events reach the VideoAllCallBack with the title and this player as extra objects.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView fullscreenButton;
    private VideoAllCallBack videoAllCallBack;
    private String url = "";
    private String title = "";
    private boolean touchWiget;
    /**
     * Playback position saved by onVideoPause, or -1 when the player was not playing then.
     */
    private int pausedPosition = -1;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        backButton.setContentDescription("back");
        backButton.setVisibility(View.GONE);
        topBar.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xFFFFFFFF);
        titleTextView.setVisibility(View.GONE);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setContentDescription("fullscreen");
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                VideoAllCallBack callBack = videoAllCallBack;
                if (callBack != null) {
                    callBack.onPrepared(url, title, StandardGSYVideoPlayer.this);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                VideoAllCallBack callBack = videoAllCallBack;
                if (callBack != null) {
                    callBack.onAutoComplete(url, title, StandardGSYVideoPlayer.this);
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                VideoAllCallBack callBack = videoAllCallBack;
                if (callBack != null) {
                    callBack.onPlayError(url, title, StandardGSYVideoPlayer.this);
                }
                // Handled here, so VideoView shows no error dialog.
                return true;
            }
        });
    }

    /**
     * Sets the URL to play and the title shown in the top bar; cacheWithPlay is ignored because
     * the host player streams directly.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url == null ? "" : url;
        this.title = title == null ? "" : title;
        titleTextView.setText(this.title);
        return true;
    }

    /**
     * Starts playing the URL from setUp. This player becomes the one GSYVideoManager releases.
     * An empty URL is reported as a play error.
     */
    public void startPlayLogic() {
        GSYVideoManager.setCurrentPlayer(this);
        pausedPosition = -1;
        VideoAllCallBack callBack = videoAllCallBack;
        if (TextUtils.isEmpty(url)) {
            if (callBack != null) {
                callBack.onPlayError(url, title, this);
            }
            return;
        }
        if (callBack != null) {
            callBack.onStartPrepared(url, title, this);
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    /**
     * Pauses playback and remembers the position for onVideoResume.
     */
    public void onVideoPause() {
        if (videoView.isPlaying()) {
            pausedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    /**
     * Continues playback paused by onVideoPause; does nothing otherwise.
     */
    public void onVideoResume() {
        if (pausedPosition >= 0) {
            videoView.seekTo(pausedPosition);
            videoView.start();
            pausedPosition = -1;
        }
    }

    /**
     * Stops playback and frees the host player.
     */
    public void release() {
        pausedPosition = -1;
        videoView.stopPlayback();
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    /**
     * Whether swipes on the player may adjust volume, brightness and position; kept only as a
     * flag, the stand-in has no swipe gestures.
     */
    public void setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}
