/*
 * Plays videos from the static listPlay in the layout's VideoView, and casts the same file as
 * video through the shared CastManager. setPlayer loads the selected path, sizes the seek bar in
 * seconds, starts playback and posts mTaskUpdateTime on a new Handler. initData runs setPlayer for
 * the first video and item clicks run it for each new choice; both also add the video to the
 * history. The play button toggles the VideoView and the posts together, and onStop pauses both.
 * Static accessors expose the handler and the timer stop outside the instance.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.picselect.entity.SelectMediaEntity;

import cast.lelink.CastManager;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ProVideoAdapter;
import flc.ast.databinding.ActivityProVideoBinding;
import flc.ast.utils.RecordStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.UriUtil;

public class ProVideoActivity extends BaseAc<ActivityProVideoBinding> {
    /**
     * Path loaded into the VideoView, refreshed by setPlayer from selPlayPos.
     */
    private String videoPath = "";

    private long videoLength;
    /**
     * Set before launch. initView reads element 0 without a check, so the list must not be empty.
     */
    public static List<SelectMediaEntity> listPlay = new ArrayList<>();
    private int selPlayPos = 0;
    private ProVideoAdapter proVideoAdapter;
    private Handler mHandler;
    /**
     * One instance, posted by startTime and removed by stopTime, so removeCallbacks matches the
     * task that was posted.
     */
    private final Runnable mTaskUpdateTime = new ProgressUpdater(this, 3);
    private CastManager mCastScreenManager;

    public static Handler getHandler(ProVideoActivity proVideoActivity) {
        return proVideoActivity.mHandler;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pro_video;
    }

    public static void haltTimeUpdate(ProVideoActivity proVideoActivity) {
        proVideoActivity.stopTime();
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoBack.setOnClickListener(new ViewBackClickListener(this, 9));
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        proVideoAdapter = new ProVideoAdapter();
        for (SelectMediaEntity entity : listPlay) {
            entity.setChecked(false);
        }
        listPlay.get(0).setChecked(true);
        proVideoAdapter.setList(listPlay);
        mDataBinding.rvVideo.setAdapter(proVideoAdapter);
        proVideoAdapter.setOnItemClickListener(this);
        mCastScreenManager = CastManager.getInstance();
    }

    /**
     * A content-scheme URI is passed as a Uri; other strings are passed as a file path. The SDK's
     * startPlayMedia is then called.
     */
    private void proVideo(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 102: video media type
        lelinkPlayerInfo.setType(102);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.sdk.startPlayMedia(lelinkPlayerInfo);
    }

    /**
     * Appends to the JSON history under key_video_list. A missing or empty stored list is replaced
     * by a one-item list.
     */
    private void saveRecord(SelectMediaEntity selectMediaEntity) {
        List<SelectMediaEntity> beans = new ArrayList<>();
        beans.add(selectMediaEntity);
        List<SelectMediaEntity> list = RecordStore.getVideoRecords();
        if (list != null && list.size() > 0) {
            list.addAll(beans);
            String record = GsonUtils.toJson(list);
            RecordStore.sp.put("key_video_list", record);
        } else {
            String record = GsonUtils.toJson(beans);
            RecordStore.sp.put("key_video_list", record);
        }
    }

    /**
     * Reads selPlayPos, so callers must set the index before calling. onItemClickCallback does
     * this before it calls setPlayer.
     */
    private void setPlayer() {
        mHandler = new Handler();
        videoPath = listPlay.get(selPlayPos).getPath();
        videoLength = MediaUtil.getDuration(videoPath);
        // Divides before casting. For example, 95000 ms gives a seek bar max of 95, one step per
        // second.
        mDataBinding.sbProgress.setMax((int) (videoLength / 1000));
        // Setting a new path replaces the previous video, so switching items needs no separate
        // reset of the view.
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeks to 1 ms before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 3));
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_pause_video);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        // Returns before setPlayer, so in this case nothing plays and mHandler stays null.
        if (listPlay == null || listPlay.size() == 0) {
            return;
        }
        setPlayer();
        // Cast playback of the first item is requested after local playback has started.
        proVideo(listPlay.get(0).getPath());
        saveRecord(listPlay.get(0));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
                // The icon shows the action of the next tap: play while paused, pause while
                // playing. The progress posts follow the player state.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_play_video);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_pause_video);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        proVideoAdapter.getItem(selPlayPos).setChecked(false);
        proVideoAdapter.notifyItemChanged(selPlayPos);
        // The index must move before setPlayer runs, because setPlayer loads listPlay at
        // selPlayPos.
        selPlayPos = position;
        proVideoAdapter.getItem(selPlayPos).setChecked(true);
        proVideoAdapter.notifyItemChanged(selPlayPos);

        proVideo(proVideoAdapter.getItem(selPlayPos).getPath());
        setPlayer();
        saveRecord(listPlay.get(position));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hiding the screen pauses the video, stops the posts and shows the play icon. Nothing
        // restarts playback on return, so the user taps play to continue.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.ic_play_video);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
