/*
 * Plays audio files handed over through the static listPlay with a local MediaPlayer, and casts
 * the same file through the shared CastManager. initData (for the first track) and item clicks
 * (for each new choice) follow one path. They update the name and size labels, load and start the
 * file in setMedia, cast it, append it to the stored audio history and spin the cover image. While
 * playing, the mTaskUpdateTime runnable is posted on mHandler; startTime and stopTime add and
 * remove it. Static accessors expose the player, the handler and the animation and timer stops
 * outside the instance.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import cast.lelink.CastManager;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ProAudioAdapter;
import flc.ast.databinding.ActivityProAudioBinding;
import flc.ast.utils.RecordStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

public class ProAudioActivity extends BaseAc<ActivityProAudioBinding> {
    /**
     * Duration of the current file in milliseconds, as MediaUtil reports it. setMedia turns it
     * into whole seconds for the seek bar.
     */
    private long audioLength;
    /**
     * Set by the picking screen before launch. initView reads element 0 without a check, so it
     * must be non-empty by then.
     */
    public static List<AudioBean> listPlay;
    /**
     * Index in listPlay of the playing track. Item clicks use it to clear the old highlight before
     * moving it.
     */
    private int selPlayPos = 0;
    private String audioPath;
    private ProAudioAdapter proAudioAdapter;
    /**
     * Created once with the activity and reused for every track. Item clicks reset it before
     * setMedia gives it a new source.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private CastManager mCastScreenManager;
    /**
     * One instance is made at construction. Because stopTime removes that same object,
     * removeCallbacks can find the posted task.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdater(this, 2);
    /**
     * Null until setMedia first runs, so startTime and stopTime depend on setMedia having run.
     * setMedia creates a new Handler on each call.
     */
    private Handler mHandler;

    public static Handler getHandler(ProAudioActivity proAudioActivity) {
        return proAudioActivity.mHandler;
    }

    public static MediaPlayer getMediaPlayer(ProAudioActivity proAudioActivity) {
        return proAudioActivity.mediaPlayer;
    }

    public static void haltAnimation(ProAudioActivity proAudioActivity) {
        proAudioActivity.stopAnimation();
    }

    public static void haltTimeUpdate(ProAudioActivity proAudioActivity) {
        proAudioActivity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pro_audio;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ViewBackClickListener(this, 7));
        mDataBinding.ivAudioPlay.setOnClickListener(this);
        mDataBinding.rvProAudio.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        proAudioAdapter = new ProAudioAdapter();
        // Clears any selection left on the shared beans from an earlier visit. Only the first bean
        // is then marked, matching selPlayPos 0.
        for (AudioBean bean : listPlay) {
            bean.setSelected(false);
        }
        listPlay.get(0).setSelected(true);
        proAudioAdapter.setList(listPlay);
        mDataBinding.rvProAudio.setAdapter(proAudioAdapter);
        proAudioAdapter.setOnItemClickListener(this);

        mCastScreenManager = CastManager.getInstance();
    }

    /**
     * A content-scheme URI is passed to the cast info as a Uri; any other string is passed as a
     * local file path. The info is then given to the SDK's startPlayMedia.
     */
    private void proMusic(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 101: audio media type
        lelinkPlayerInfo.setType(101);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.sdk.startPlayMedia(lelinkPlayerInfo);
    }


    /**
     * Keeps the audio history as JSON under key_audio_list. If the stored list has items, the bean
     * is added to its end and the whole list is rewritten. If the list is missing or empty, a
     * one-item list is written. No check for repeats is made, so playing one file twice records it
     * twice.
     */
    private void saveRecord(AudioBean audioBean) {
        List<AudioBean> beans = new ArrayList<>();
        beans.add(audioBean);
        List<AudioBean> list = RecordStore.getAudioRecords();
        if (list != null && list.size() > 0) {
            list.addAll(beans);
            String record = GsonUtils.toJson(list);
            RecordStore.sp.put("key_audio_list", record);
        } else {
            String record = GsonUtils.toJson(beans);
            RecordStore.sp.put("key_audio_list", record);
        }
    }

    @Override
    public void initData() {
        // Returns before setMedia, so in this case no file is loaded, no cast starts and mHandler
        // stays null.
        if (listPlay == null || listPlay.size() == 0) {
            return;
        }
        mDataBinding.tvAudioName.setText(listPlay.get(0).getName());
        mDataBinding.tvAudioSize.setText(ConvertUtils.byte2FitMemorySize(listPlay.get(0).getSize(), 3));
        try {
            setMedia();
        } catch (IOException e) {
            // An IOException from setDataSource or prepare is rethrown unchecked, so an unreadable
            // file surfaces as an exception from initData.
            throw new RuntimeException(e);
        }
        proMusic(listPlay.get(0).getPath());
        saveRecord(listPlay.get(0));
        startAnimation();
    }

    private void startAnimation() {
        // Turns from 0 to 359 degrees about the view's centre (the 0.5f relative pivots). Each
        // turn takes 5000 ms and repeats without end until clearAnimation.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        mDataBinding.ivCover.startAnimation(rotateAnimation);
    }

    private void stopAnimation() {
        mDataBinding.ivCover.clearAnimation();
    }

    private void setMedia() throws IOException {
        mHandler = new Handler();
        audioPath = listPlay.get(selPlayPos).getPath();
        audioLength = MediaUtil.getDuration(audioPath);
        // The cast binds before the division, so (int) audioLength / 1000 is computed as an int.
        // For example, 185000 ms gives a max of 185, one step per second.
        mDataBinding.sbProgress.setMax((int) audioLength / 1000);
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(audioLength));
        // The player must be idle here. On first use it is new, and item clicks call reset before
        // this.
        mediaPlayer.setDataSource(audioPath);
        // prepare is synchronous. It blocks the calling thread until the file is ready and throws
        // IOException if the file cannot be read.
        mediaPlayer.prepare();
        mediaPlayer.seekTo(1);
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 2));
        mDataBinding.ivAudioPlay.setImageResource(R.drawable.ic_pause);
        // Playback and the progress posts start together; the pause branch in onClickCallback
        // stops them together.
        mediaPlayer.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAudioPlay:
                // The icon shows the action of the next tap: play while paused, pause while
                // playing. The progress posts and the cover spin are stopped or started with the
                // player.
                if (mediaPlayer.isPlaying()) {
                    mDataBinding.ivAudioPlay.setImageResource(R.drawable.ic_play);
                    mediaPlayer.pause();
                    stopTime();
                    stopAnimation();
                } else {
                    mDataBinding.ivAudioPlay.setImageResource(R.drawable.ic_pause);
                    mediaPlayer.start();
                    startTime();
                    startAnimation();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // stop comes before release. After release the player cannot be used again, so this
            // must stay its last use.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unhighlights the previous row and then highlights the new one. Only those two rows are
        // notified, not the whole list.
        proAudioAdapter.getItem(selPlayPos).setSelected(false);
        proAudioAdapter.notifyItemChanged(selPlayPos);
        selPlayPos = position;
        proAudioAdapter.getItem(selPlayPos).setSelected(true);
        proAudioAdapter.notifyItemChanged(selPlayPos);
        mDataBinding.tvAudioName.setText(proAudioAdapter.getItem(selPlayPos).getName());
        mDataBinding.tvAudioSize.setText(ConvertUtils.byte2FitMemorySize(proAudioAdapter.getItem(selPlayPos).getSize(), 3));

        proMusic(proAudioAdapter.getItem(selPlayPos).getPath());
        saveRecord(proAudioAdapter.getItem(selPlayPos));
        startAnimation();
        // reset returns the player to the idle state so setMedia can call setDataSource again.
        // MediaPlayer rejects setDataSource on a player that has already been prepared.
        mediaPlayer.reset();
        try {
            setMedia();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the progress posts while hidden; playback itself keeps going.
        stopTime();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Playback went on while the screen was hidden, so its progress updates start again.
        if (mediaPlayer.isPlaying()) {
            startTime();
        }
    }
}
