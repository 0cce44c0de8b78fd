/*
 * Drives one video through the bound player. initData reads the static path and sets up the video
 * and the progress bar. The play button starts or pauses the video together with a repeating
 * progress task posted on mHandler, and onStop puts everything back to the paused state. The two
 * static accessors give outside helpers the handler and the stop step.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayBinding;

import stark.common.basic.utils.MediaUtil;

/**
 * Plays videoPath with a play/pause toggle and a progress bar; full screen continues in
 * PlayFullActivity, whose back returns here.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    /**
     * Must be set before the activity starts; when it is empty, nothing is played.
     */
    public static String videoPath;
    private Handler mHandler;
    /**
     * Kept as one instance so that removeCallbacks in stopTime matches the same object that
     * startTime posted.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdater(this, 0);

    public static Handler getHandler(PlayActivity activity) {
        return activity.mHandler;
    }

    public static void stopTime(PlayActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ViewBackClickListener(this, 4));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.llPlayFull.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Returning early leaves mHandler null, so startTime and stopTime then do nothing.
        if (TextUtils.isEmpty(videoPath)) return;
        mHandler = new Handler();
        // The max is the duration divided by 1000 and truncated, so a duration of 95400 gives a
        // max of 95.
        mDataBinding.sbProgress.setMax((int) (MediaUtil.getDuration(videoPath) / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aipp_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause_video);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.llPlayFull:
                PlayFullActivity.videoPath = videoPath;
                PlayFullActivity.type = 0;
                startActivity(PlayFullActivity.class);
                // Finishing this screen takes it through onStop, which pauses the video and
                // removes the pending progress task.
                finish();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the icon so it matches the paused state the screen is left in.
        mDataBinding.ivPlay.setImageResource(R.drawable.aipp_play);
        mDataBinding.videoView.pause();
        stopTime();
    }

    private void startTime() {
        if (mHandler == null) return;
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        if (mHandler == null) return;
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
