/*
 * Plays one video and lets the user pick a target container, a new name and an fbl, ml and zl
 * label, then compresses the video and hands the result on to be saved. The three list dialogs are
 * built once in initView. Tapping a row moves a highlight whose index is kept in an oldPosition
 * field, and OK copies the highlighted label into a sel field and the summary text. The start
 * button checks all five choices, turns the labels into width, height, bitrate and suffix, shows a
 * progress dialog and runs compressVideo, whose result goes to saveVideo. A Handler runnable moves
 * the seek bar once per second while the video plays.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.utils.Oscillator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import editor.VideoEditorHolder;
import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.ActivityVideoFormatBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.container.StkRecycleView;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> {
    /**
     * selFormat holds the lower-case extension set by the format buttons, and the other three hold
     * the label of the confirmed list row; an empty string means nothing is chosen yet, which
     * startConv rejects.
     */
    private String selFormat = "", selFbl = "", selMl = "", selZl = "";
    private EditText dialogRename;
    /**
     * Static path that the launching code sets before this activity starts; initData, the rename
     * dialog, the player and the full-screen button all read it.
     */
    public static String videoPath;
    /**
     * Changed only by the rename dialog's OK button, which copies the typed text as entered,
     * including an empty string.
     */
    private String newName = "";
    private TextView dialogFormatTurnTitle, dialogFormatTurnText, dialogFormatTurnComp, dialogFormatPro;
    private ProgressBar pbFormat;
    private Handler mHandler;
    /**
     * Duration in milliseconds, read once in initData and turned into whole seconds for the seek
     * bar maximum.
     */
    private long videoLength;
    private FormatAdapter fblAdapter, mlAdapter, zlAdapter;
    private Dialog myRenameDialog, myFblDialog, myMlDialog, myZlDialog, myFormatTurnDialog;
    private List<FormatBean> fblList = new ArrayList<>();
    private List<FormatBean> mlList = new ArrayList<>();
    private List<FormatBean> zlList = new ArrayList<>();
    /**
     * Index of the highlighted row in the fbl, ml and zl lists. Each starts at 0 to match the
     * first row, which is created already selected.
     */
    private int oldPosition1 = 0;
    private int oldPosition2 = 0;
    private int oldPosition3 = 0;

    /**
     * Static accessors that let the copy callback, the completion listener and the progress
     * ticker reach private state.
     */
    public static String getNewName(VideoFormatActivity activity) {
        return activity.newName;
    }

    public static void stopTimeFrom(VideoFormatActivity activity) {
        activity.stopTime();
    }

    public static Handler getHandler(VideoFormatActivity activity) {
        return activity.mHandler;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_format;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.container5);
        // Index 14 matches no numbered case in ViewBackClickListener, so it reaches the default
        // branch, which calls onBackPressed on this activity.
        mDataBinding.ivFormatBack.setOnClickListener(new ViewBackClickListener(this, 14));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.llPlayFull.setOnClickListener(this);
        // A null listener still leaves the view clickable, so it takes taps without reacting to
        // them.
        mDataBinding.llFormatBlock.setOnClickListener(null);
        mDataBinding.tvSelMp4.setOnClickListener(this);
        mDataBinding.tvSel3gp.setOnClickListener(this);
        mDataBinding.tvSelAvi.setOnClickListener(this);
        mDataBinding.tvSelMkv.setOnClickListener(this);
        mDataBinding.tvSelMov.setOnClickListener(this);
        mDataBinding.llSelFbl.setOnClickListener(this);
        mDataBinding.llRename.setOnClickListener(this);
        mDataBinding.llSelMl.setOnClickListener(this);
        mDataBinding.llSelZl.setOnClickListener(this);
        mDataBinding.llBeginCount.setOnClickListener(this);
        // The three list dialogs are built once, so their lists are filled once. The rename dialog
        // is rebuilt on each tap instead.
        fblDialog();
        mlDialog();
        zlDialog();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        String substring1 = FileUtils.getFileName(videoPath);
        // Takes the text after the last dot as the extension, e.g. "clip.final.mov" gives "mov". A
        // name with no dot gives index -1 + 1 = 0, so the whole name is used.
        String substring2 = substring1.substring(substring1.lastIndexOf(".") + 1, substring1.length());
        // The summary rows start with the same prompt strings that startConv shows as toasts when
        // a choice is missing.
        mDataBinding.tvName.setText(getString(R.string.toast_name));
        mDataBinding.tvZl.setText(getString(R.string.toast_zl));
        mDataBinding.tvFbl.setText(getString(R.string.toast_fbl));
        mDataBinding.tvMl.setText(getString(R.string.toast_image));
        mDataBinding.tvFormat.setText(getString(R.string.o_format) + substring2);
    }

    /**
     * Rebuilt on each rename tap so that the suffix shown reflects the format chosen at that
     * moment.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.CommonDialogStyle);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_rename, null);
        myRenameDialog.setContentView(rootView);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 90% of the screen width, e.g. 1080 px gives 972. With bottom gravity, y
        // lifts it 50 px off the bottom edge.
        params.width = (int) (metrics.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);
        ImageView ivRenameCancel = rootView.findViewById(R.id.ivRenameCancel);
        ImageView ivRenameOk = rootView.findViewById(R.id.ivRenameOk);
        TextView tvDialogFormat = rootView.findViewById(R.id.tvDialogFormat);
        dialogRename = rootView.findViewById(R.id.dialogRename);
        String substring1 = FileUtils.getFileName(videoPath);
        String substring2 = substring1.substring(substring1.lastIndexOf(".") + 1, substring1.length());
        tvDialogFormat.setText("." + substring2);
        // Shows the chosen target extension when one is set, otherwise the source file's own
        // extension.
        if (selFormat.isEmpty()) {
            tvDialogFormat.setText("." + substring2);
        } else {
            tvDialogFormat.setText("." + selFormat);
        }
        ivRenameCancel.setOnClickListener(this);
        ivRenameOk.setOnClickListener(this);
    }

    private void fblDialog() {
        myFblDialog = new Dialog(mContext, R.style.CommonDialogStyle);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_fbl, null);
        myFblDialog.setContentView(rootView);
        myFblDialog.setCancelable(true);
        Window window = myFblDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (metrics.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);
        ImageView ivFblCancel = rootView.findViewById(R.id.ivFblCancel);
        ImageView ivFblOk = rootView.findViewById(R.id.ivFblOk);
        ivFblCancel.setOnClickListener(this);
        ivFblOk.setOnClickListener(this);
        StkRecycleView rvFbl = rootView.findViewById(R.id.rvFormat);
        rvFbl.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        fblAdapter = new FormatAdapter();
        rvFbl.setAdapter(fblAdapter);
        // List order fixes the positions that oldPosition1 and the OK button refer to. Only the
        // first entry starts selected, so the highlight and the index agree at the start.
        fblList.add(new FormatBean("2k", true));
        fblList.add(new FormatBean("1080P", false));
        fblList.add(new FormatBean("720P", false));
        fblList.add(new FormatBean("540P", false));
        fblList.add(new FormatBean("480P", false));
        fblAdapter.setList(fblList);
        fblAdapter.setOnItemClickListener(this);
    }

    private void mlDialog() {
        myMlDialog = new Dialog(mContext, R.style.CommonDialogStyle);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_ml, null);
        myMlDialog.setContentView(rootView);
        myMlDialog.setCancelable(true);
        Window window = myMlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (metrics.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);
        ImageView ivMlCancel = rootView.findViewById(R.id.ivMlCancel);
        ImageView ivMlOk = rootView.findViewById(R.id.ivMlOk);
        ivMlCancel.setOnClickListener(this);
        ivMlOk.setOnClickListener(this);
        StkRecycleView rvMl = rootView.findViewById(R.id.rvFormat);
        rvMl.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mlAdapter = new FormatAdapter();
        rvMl.setAdapter(mlAdapter);
        // Labels here must match the strings getMl compares against exactly, or the bitrate falls
        // back to 0.
        mlList.add(new FormatBean("250kbps", true));
        mlList.add(new FormatBean("2000kbps", false));
        mlList.add(new FormatBean("5000kbps", false));
        mlList.add(new FormatBean("8000kbps", false));
        mlAdapter.setList(mlList);
        mlAdapter.setOnItemClickListener(this);
    }

    private void zlDialog() {
        myZlDialog = new Dialog(mContext, R.style.CommonDialogStyle);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_zl, null);
        myZlDialog.setContentView(rootView);
        myZlDialog.setCancelable(true);
        Window window = myZlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (metrics.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);
        ImageView ivZlOk = rootView.findViewById(R.id.ivZlOk);
        ImageView ivZlCancel = rootView.findViewById(R.id.ivZlCancel);
        ivZlOk.setOnClickListener(this);
        ivZlCancel.setOnClickListener(this);
        StkRecycleView rvZl = rootView.findViewById(R.id.rvFormat);
        rvZl.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        zlAdapter = new FormatAdapter();
        rvZl.setAdapter(zlAdapter);
        // Built and confirmed like the other two lists; the chosen label fills selZl, which
        // startConv requires.
        zlList.add(new FormatBean("80fps", true));
        zlList.add(new FormatBean("50fps", false));
        zlList.add(new FormatBean("40fps", false));
        zlList.add(new FormatBean("30fps", false));
        zlList.add(new FormatBean("20fps", false));
        zlAdapter.setList(zlList);
        zlAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Taps that FastClickUtil flags are dropped before any dialog or selection state changes.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivFblOk:
                // Reads the row last highlighted, not the row tapped just now. Cancel leaves
                // oldPosition1 as it is, so the highlight stays and a later OK confirms it.
                selFbl = fblAdapter.getItem(oldPosition1).getStr();
                mDataBinding.tvFbl.setText(selFbl);
                myFblDialog.dismiss();
                break;
            case R.id.ivFblCancel:
                myFblDialog.dismiss();
                break;
            case R.id.ivMlOk:
                selMl = mlAdapter.getItem(oldPosition2).getStr();
                mDataBinding.tvMl.setText(selMl);
                myMlDialog.dismiss();
                break;
            case R.id.ivMlCancel:
                myMlDialog.dismiss();
                break;
            case R.id.ivZlOk:
                selZl = zlAdapter.getItem(oldPosition3).getStr();
                mDataBinding.tvZl.setText(selZl);
                myZlDialog.dismiss();
                break;
            case R.id.ivZlCancel:
                myZlDialog.dismiss();
                break;
            case R.id.llBeginCount:
                // The progress dialog must exist before startConv shows it
                formatTurnDialog();
                startConv();
                break;
            case R.id.llRename:
                renameDialog();
                myRenameDialog.show();
                break;
            case R.id.llSelFbl:
                myFblDialog.show();
                break;
            case R.id.llSelMl:
                myMlDialog.show();
                break;
            case R.id.llSelZl:
                myZlDialog.show();
                break;
            case R.id.ivRenameOk:
                // Text is taken as typed with no extension; the suffix appears only in the dialog,
                // and an empty name here keeps startConv blocked.
                String newNames = dialogRename.getText().toString();
                newName = newNames;
                mDataBinding.tvName.setText(newName);
                myRenameDialog.dismiss();
                break;
            case R.id.ivRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvFormatTurnComp:
                myFormatTurnDialog.dismiss();
                startActivity(HomeActivity.class);
                finish();
                break;
            case R.id.ivPlay:
                // Pausing also stops the seek bar ticker, and resuming restarts it. The icon swaps
                // so it reflects the next action.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.xianshipause);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.xianshinopause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.llPlayFull:
                // The path and mode are passed through static fields set before the start, so they
                // must be assigned first.
                PlayFullActivity.videoPath = videoPath;
                PlayFullActivity.type = 1;
                startActivity(PlayFullActivity.class);
                break;
            case R.id.tvSelMp4:
                // Resets all five buttons to the unselected background, so only the tapped one
                // shows as chosen.
                clearFormat();
                mDataBinding.tvSelMp4.setBackgroundResource(R.drawable.xuanzhong);
                selFormat = "mp4";
                break;
            case R.id.tvSelAvi:
                clearFormat();
                mDataBinding.tvSelAvi.setBackgroundResource(R.drawable.xuanzhong);
                selFormat = "avi";
                break;
            case R.id.tvSelMkv:
                clearFormat();
                mDataBinding.tvSelMkv.setBackgroundResource(R.drawable.xuanzhong);
                selFormat = "mkv";
                break;
            case R.id.tvSelMov:
                clearFormat();
                mDataBinding.tvSelMov.setBackgroundResource(R.drawable.xuanzhong);
                selFormat = "mov";
                break;
            case R.id.tvSel3gp:
                clearFormat();
                mDataBinding.tvSel3gp.setBackgroundResource(R.drawable.xuanzhong);
                selFormat = "3gp";
                break;
            default:
                break;
        }
    }

    private void formatTurnDialog() {
        myFormatTurnDialog = new Dialog(mContext, R.style.CommonDialogStyle);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_turn, null);
        myFormatTurnDialog.setContentView(rootView);
        // Back presses and outside taps cannot close it; the tvFormatTurnComp tap dismisses it and
        // returns to HomeActivity.
        myFormatTurnDialog.setCancelable(false);
        Window window = myFormatTurnDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (metrics.widthPixels * 0.9);
        params.y = 50;
        window.setAttributes(params);
        dialogFormatTurnTitle = rootView.findViewById(R.id.tvFormatTurnTitle);
        dialogFormatTurnText = rootView.findViewById(R.id.tvFormatTurnText);
        dialogFormatPro = rootView.findViewById(R.id.tvFormatPro);
        dialogFormatTurnComp = rootView.findViewById(R.id.tvFormatTurnComp);
        pbFormat = rootView.findViewById(R.id.pbFormat);
        dialogFormatTurnComp.setOnClickListener(this);
    }

    /**
     * Checks run in a fixed order: format, name, fbl, ml, zl. The first empty one shows its toast
     * and nothing else happens.
     */
    private void startConv() {
        if (TextUtils.isEmpty(selFormat)) {
            ToastUtils.showShort(R.string.toast_format);
            return;
        }
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.toast_name);
            return;
        }
        if (TextUtils.isEmpty(selFbl)) {
            ToastUtils.showShort(R.string.toast_fbl);
            return;
        }
        if (TextUtils.isEmpty(selMl)) {
            ToastUtils.showShort(R.string.toast_image);
            return;
        }
        if (TextUtils.isEmpty(selZl)) {
            ToastUtils.showShort(R.string.toast_zl);
            return;
        }
        // Disabled before compression starts, so later taps cannot launch a second conversion
        // alongside the first.
        mDataBinding.llBeginCount.setEnabled(false);
        // E.g. "720P" gives 1280 by 720, and "2000kbps" gives 2,048,000.
        int width = getWidth();
        int height = getHeight();
        int ml = getMl();
        String format = getFormat();
        comVideo(width, height, ml, format);
    }

    private void comVideo(int width, int height, int bitRate, String format) {
        // The dialog is shown before compressVideo is called, so progress views exist while the
        // work runs. The lambda passes the compressed file's path and the chosen suffix to
        // saveVideo.
        myFormatTurnDialog.show();
        VideoEditorHolder.videoEditor.compressVideo(videoPath, width, height, bitRate, (compress) -> {
            saveVideo(compress, format);
        });
    }

    /**
     * Each kbps label is multiplied by 1024, e.g. "250kbps" gives 256,000. A label that matches
     * none of the four gives 0.
     */
    private int getMl() {
        int ml = 0;
        if (selMl.equals("250kbps")) {
            ml = 1024 * 250;
        } else if (selMl.equals("2000kbps")) {
            ml = 1024 * 2000;
        } else if (selMl.equals("5000kbps")) {
            ml = 1024 * 5000;
        } else if (selMl.equals("8000kbps")) {
            ml = 1024 * 8000;
        }
        return ml;
    }

    /**
     * Mirrors getWidth with the same labels, e.g. "540P" gives 960 by 540. An unknown label leaves
     * both at 0.
     */
    private int getHeight() {
        int height = 0;
        if (selFbl.equals("2k")) {
            height = 1440;
        } else if (selFbl.equals("1080P")) {
            height = 1080;
        } else if (selFbl.equals("720P")) {
            height = 720;
        } else if (selFbl.equals("540P")) {
            height = 540;
        } else if (selFbl.equals("480P")) {
            height = 480;
        }
        return height;
    }

    private int getWidth() {
        int width = 0;
        if (selFbl.equals("2k")) {
            width = 2560;
        } else if (selFbl.equals("1080P")) {
            width = 1920;
        } else if (selFbl.equals("720P")) {
            width = 1280;
        } else if (selFbl.equals("540P")) {
            width = 960;
        } else if (selFbl.equals("480P")) {
            width = 640;
        }
        return width;
    }

    private String getFormat() {
        // MP4's suffix is the fallback when selFormat matches none of the five buttons' values.
        // startConv has already rejected an empty selFormat.
        String format = VideoFormat.MP4.getSuffix();
        if (selFormat.equals("mp4")) {
            format = VideoFormat.MP4.getSuffix();
        } else if (selFormat.equals("avi")) {
            format = VideoFormat.AVI.getSuffix();
        } else if (selFormat.equals("mkv")) {
            format = VideoFormat.MKV.getSuffix();
        } else if (selFormat.equals("3gp")) {
            format = VideoFormat.THREE_GP.getSuffix();
        } else if (selFormat.equals("mov")) {
            format = VideoFormat.MOV.getSuffix();
        }
        return format;
    }

    private void clearFormat() {
        mDataBinding.tvSelMov.setBackgroundResource(R.drawable.weixuanzhong);
        mDataBinding.tvSelMp4.setBackgroundResource(R.drawable.weixuanzhong);
        mDataBinding.tvSelMkv.setBackgroundResource(R.drawable.weixuanzhong);
        mDataBinding.tvSelAvi.setBackgroundResource(R.drawable.weixuanzhong);
        mDataBinding.tvSel3gp.setBackgroundResource(R.drawable.weixuanzhong);
    }

    private void setPlayer() {
        // The no-argument Handler binds to the looper of the calling thread, here the main thread
        // from onResume. A new one replaces the old on each resume; onStop has already removed the
        // ticker from the old one.
        mHandler = new Handler();
        // Logs the length formatted with the "ss" pattern.
        Log.e(Oscillator.TAG, "setPlayer: " + TimeUtils.millis2String(videoLength, new SimpleDateFormat("ss")));
        // The maximum is in whole seconds, e.g. 95,400 ms gives 95, matching the seconds the
        // ticker writes as progress.
        mDataBinding.sbFormat.setMax((int) (videoLength / 1000));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // The listener gets this activity and index 4; the static accessors above give it newName,
        // the Handler and stopTime.
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 4));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is set up again on each resume, and playback and the ticker restart each time
        // the activity returns to the foreground.
        setPlayer();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlay.setImageResource(R.drawable.xianshinopause);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // Posted with no delay, so the first progress update runs on the next pass of the looper.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes any pending post of the ticker from the current Handler, which ends the
        // once-per-second loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    // Moves the progress bar along with playback, once per second
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // When playback has stopped, the ticker neither updates nor reposts, so the loop ends
            // by itself until startTime posts it again.
            if (!mDataBinding.videoView.isPlaying()) {
                return;
            }
            int currentPosition = mDataBinding.videoView.getCurrentPosition();
            // Milliseconds are cut to whole seconds, e.g. 12,750 gives 12, matching the
            // seconds-based maximum.
            int seconds = (int) (currentPosition / 1000);
            mDataBinding.sbFormat.setProgress(seconds);
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Stops the ticker when the activity leaves the screen so it does not keep posting in the
        // background.
        stopTime();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapters are told apart by identity, because all three dialogs share this one callback.
        if (adapter == fblAdapter) {
            // Clears the old row and marks the new one, refreshing both. Tapping the row that is
            // already highlighted clears it and then marks it again, so it stays selected.
            fblAdapter.getItem(oldPosition1).setSelect(false);
            fblAdapter.notifyItemChanged(oldPosition1);
            oldPosition1 = position;
            fblAdapter.getItem(oldPosition1).setSelect(true);
            fblAdapter.notifyItemChanged(oldPosition1);
        } else if (adapter == mlAdapter) {
            mlAdapter.getItem(oldPosition2).setSelect(false);
            mlAdapter.notifyItemChanged(oldPosition2);
            oldPosition2 = position;
            mlAdapter.getItem(oldPosition2).setSelect(true);
            mlAdapter.notifyItemChanged(oldPosition2);
        } else if (adapter == zlAdapter) {
            zlAdapter.getItem(oldPosition3).setSelect(false);
            zlAdapter.notifyItemChanged(oldPosition3);
            oldPosition3 = position;
            zlAdapter.getItem(oldPosition3).setSelect(true);
            zlAdapter.notifyItemChanged(oldPosition3);
        }
    }

    /**
     * The selFormat parameter hides the field. It holds the suffix from getFormat, not the
     * lower-case button value.
     */
    private void saveVideo(String path, String selFormat) {
        // RxUtil.create receives a callback built from this activity, the suffix and the
        // compressed file's path.
        RxUtil.create(new VideoFormatCopyCallback(this, selFormat, path));
    }
}
