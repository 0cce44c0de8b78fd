/*
 * Plays the URI in the static videoUri field in the layout's GSY player. The title and back button
 * are shown, and playback starts as soon as the view is built. Activity lifecycle calls drive the
 * player: onPause and onResume pause and resume it, and onDestroy releases every video held by
 * GSYVideoManager. Fullscreen and back clicks go to PlayUriClickListener instances.
 * getOrientationUtils exposes the rotation helper outside the instance. The activity registers
 * itself as the player callback, but every callback override is empty.
 */
package flc.ast.activity;

import android.util.Log;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayUriBinding;

public class PlayUriActivity extends BaseAc<ActivityPlayUriBinding> implements VideoAllCallBack {

    /**
     * Static, so a caller sets it before starting this activity. initView reads it once, so
     * changing it later does not affect a player that is already set up.
     */
    public static String videoUri = "";

    private StandardGSYVideoPlayer videoPlayer;

    private OrientationUtils orientationUtils;

    /**
     * Filled from the video_player string resource in initView and passed to the player as its
     * title.
     */
    private String videoPlayTitle = "";

    @Override
    public int onCreate() {
        return R.layout.activity_play_uri;
    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.player;
        videoPlayTitle = getString(R.string.video_player);
        // The URI, the true flag and the title are handed to setUp. Playback itself does not begin
        // until startPlayLogic is called further down.
        videoPlayer.setUp(videoUri, true, videoPlayTitle);
        Log.e("TAG", "initView: " + videoUri);
        //标题
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new PlayUriClickListener(this, 0));
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new PlayUriClickListener(this, 1));
        // Starts playback at once, so the screen needs no tap on the start icon.
        videoPlayer.startPlayLogic();
        // Registers this activity for player events. Every override below is empty, so this only
        // holds the reference until onBackPressed clears it.
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Detaches the callback before the default back handling closes the screen, so no later
        // player events reach this activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. It releases every video the shared manager holds, not only
        // this screen's player.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps playback in step with visibility; onResume below restarts it through
        // onVideoResume.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    /**
     * Left empty like every other callback here: the interface requires each method, and this
     * screen reacts to none of them.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    /**
     * Static accessor for the rotation helper built in initView. It returns null if initView has
     * not run yet.
     */
    public static OrientationUtils getOrientationUtils(PlayUriActivity playUriActivity) {
        return playUriActivity.orientationUtils;
    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }
}
