/*
 * Resets a player screen when playback ends, for five screens chosen by the type given at
 * construction. Each case sets the play icon back, returns the seek bar to 0, seeks to 1 and calls
 * that activity's helper to stop its progress updates. The audio screen also resets its time text
 * and stops its animation.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.BaseAc;
import flc.ast.R;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    /**
     * Must be the activity class that matches type, or the cast in onCompletion throws
     * ClassCastException.
     */
    public final BaseAc activity;

    public PlaybackCompletionListener(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Type map: 0 PlayActivity, 1 PlayFullActivity, 2 ProAudioActivity, 3 ProVideoActivity,
        // and any other value VideoFormatActivity.
        switch (this.type) {
            case 0:
                PlayActivity playActivity = (PlayActivity) this.activity;
                playActivity.mDataBinding.ivPlay.setImageResource(R.drawable.aipp_play);
                playActivity.mDataBinding.sbProgress.setProgress(0);
                player.seekTo(1);
                PlayActivity.stopTime(playActivity);
                return;
            case 1:
                PlayFullActivity playFullActivity = (PlayFullActivity) this.activity;
                playFullActivity.mDataBinding.ivStatus.setImageResource(R.drawable.aipp_play);
                playFullActivity.mDataBinding.sbProgress.setProgress(0);
                player.seekTo(1);
                PlayFullActivity.stopUpdateTime(playFullActivity);
                return;
            case 2:
                ProAudioActivity proAudioActivity = (ProAudioActivity) this.activity;
                // Only the audio screen has a separate current-time label, so only it resets that
                // label to 00:00.
                proAudioActivity.mDataBinding.tvCurrentTime.setText("00:00");
                proAudioActivity.mDataBinding.ivAudioPlay.setImageResource(R.drawable.aipp_play);
                proAudioActivity.mDataBinding.sbProgress.setProgress(0);
                player.seekTo(1);
                ProAudioActivity.haltTimeUpdate(proAudioActivity);
                ProAudioActivity.haltAnimation(proAudioActivity);
                return;
            case 3:
                ProVideoActivity proVideoActivity = (ProVideoActivity) this.activity;
                proVideoActivity.mDataBinding.ivVideoPlay.setImageResource(R.drawable.aipp_play);
                proVideoActivity.mDataBinding.sbProgress.setProgress(0);
                // This case seeks through the activity's video view instead of the player passed
                // in.
                proVideoActivity.mDataBinding.videoView.seekTo(1);
                ProVideoActivity.haltTimeUpdate(proVideoActivity);
                return;
            default:
                // Its seek bar is sbFormat rather than sbProgress.
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) this.activity;
                videoFormatActivity.mDataBinding.sbFormat.setProgress(0);
                videoFormatActivity.mDataBinding.ivPlay.setImageResource(R.drawable.aipp_play);
                player.seekTo(1);
                VideoFormatActivity.stopTimeFrom(videoFormatActivity);
                return;
        }
    }
}
