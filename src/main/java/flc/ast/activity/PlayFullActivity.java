/*
 * Plays one local video in a full-screen screen, using a seek bar whose range is the video length
 * in seconds. Callers set the static videoPath, and type, before starting it. A Handler posts
 * mTaskUpdateTime; startTime and stopTime add and remove it as playback is started, paused or
 * stopped. The static helpers give outside code the handler and a way to stop the updates.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayFullBinding;

import stark.common.basic.utils.MediaUtil;

public class PlayFullActivity extends BaseAc<ActivityPlayFullBinding> {

    /**
     * With 0 the full-screen back button opens PlayActivity before finishing; any other value only
     * finishes.
     */
    public static int type;
    public static String videoPath;
    private Handler mHandler;
    private long videoLength;

    public static Handler getHandler(PlayFullActivity activity) {
        return activity.mHandler;
    }

    public static void stopUpdateTime(PlayFullActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_full;
    }

    @Override
    public void initData() {
        // With an empty path no player is set up and mHandler stays null, so startTime and
        // stopTime do nothing.
        if (TextUtils.isEmpty(videoPath)) return;
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ViewBackClickListener(this, 5));
        mDataBinding.ivStatus.setOnClickListener(this);
        mDataBinding.ivWinFullBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivWinFullBack:
                if (type == 0) {
                    startActivity(PlayActivity.class);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.ivStatus:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivStatus.setImageResource(R.drawable.pausepause);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivStatus.setImageResource(R.drawable.zzpauseplay);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    //视频时间
    private final Runnable mTaskUpdateTime = new ProgressUpdater(this, 1);

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivStatus.setImageResource(R.drawable.pausepause);
        mDataBinding.videoView.pause();
        stopTime();
    }

    /**
     * video Player
     */
    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);

        // The duration is in milliseconds and the bar counts whole seconds, so 125400 ms gives a
        // maximum of 125.
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
        mDataBinding.ivStatus.setImageResource(R.drawable.zzpauseplay);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * start update time
     */
    private void startTime() {
        if (mHandler == null) return;
        // Each call posts the updater once more, so the icon toggle always pairs a start with a
        // stop.
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * stop update time
     */
    private void stopTime() {
        if (mHandler == null) return;
        // Removes every pending post of this updater, which stops the progress updates until
        // startTime runs again.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
