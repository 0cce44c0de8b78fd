/*
 * Refreshes playback progress for five screens, chosen by the type given at construction with the
 * same mapping as PlaybackCompletionListener. Each run reads the current position in milliseconds
 * and writes whole seconds to that screen's seek bar; the audio screen also shows mm:ss text.
 * Posting itself again keeps the chain going until it is removed from that activity's handler.
 */
package flc.ast.activity;

import flc.ast.BaseAc;

import stark.common.basic.utils.TimeUtil;

public final class ProgressUpdater implements Runnable {
    public final int type;
    /**
     * Must match type, since each case casts it to one activity class.
     */
    public final BaseAc activity;

    public ProgressUpdater(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // Updates the playback progress and schedules itself again in 500 ms
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PlayActivity playActivity = (PlayActivity) this.activity;
                // Integer division truncates, so a position of 12,750 ms sets the bar to 12; the
                // bar counts whole seconds.
                playActivity.mDataBinding.sbProgress
                        .setProgress(playActivity.mDataBinding.videoView.getCurrentPosition() / 1000);
                // Reposting this same instance keeps a single chain running, but posting it from
                // somewhere else as well would run two chains.
                PlayActivity.getHandler(playActivity).postDelayed(this, 500L);
                return;
            case 1:
                PlayFullActivity playFullActivity = (PlayFullActivity) this.activity;
                playFullActivity.mDataBinding.sbProgress
                        .setProgress(playFullActivity.mDataBinding.videoView.getCurrentPosition() / 1000);
                PlayFullActivity.getHandler(playFullActivity).postDelayed(this, 500L);
                return;
            case 2:
                ProAudioActivity proAudioActivity = (ProAudioActivity) this.activity;
                // TimeUtil.getMmss gets the raw milliseconds, while the bar below gets seconds
                // from a second read of the position.
                proAudioActivity.mDataBinding.tvCurrentTime
                        .setText(TimeUtil.getMmss(ProAudioActivity.getMediaPlayer(proAudioActivity).getCurrentPosition()));
                proAudioActivity.mDataBinding.sbProgress
                        .setProgress(ProAudioActivity.getMediaPlayer(proAudioActivity).getCurrentPosition() / 1000);
                ProAudioActivity.getHandler(proAudioActivity).postDelayed(this, 500L);
                return;
            case 3:
                ProVideoActivity proVideoActivity = (ProVideoActivity) this.activity;
                proVideoActivity.mDataBinding.sbProgress
                        .setProgress(proVideoActivity.mDataBinding.videoView.getCurrentPosition() / 1000);
                ProVideoActivity.getHandler(proVideoActivity).postDelayed(this, 500L);
                return;
            default:
                // Any type other than 0 to 3 lands here and is cast to VideoFormatActivity.
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) this.activity;
                videoFormatActivity.mDataBinding.sbFormat
                        .setProgress(videoFormatActivity.mDataBinding.videoView.getCurrentPosition() / 1000);
                VideoFormatActivity.getHandler(videoFormatActivity).postDelayed(this, 500L);
                return;
        }
    }
}
