/*
 * Robolectric tests for the local video list, the video player and its full-screen view, the
 * played-link history and the link player. Each test gets a fresh fake media store and cleared
 * records, and the static player fields are reset. Screens are reached the way a user would reach
 * them: a home tile is clicked, and ctl/start then build whatever activity was started from its
 * recorded intent, so any extras reach it. Videos are rows inserted into the fake store. Storage
 * access is set per test through the MANAGE_EXTERNAL_STORAGE app-op. Completion callbacks receive
 * a prepared MediaPlayer from ended().
 */
package flc.ast;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.*;
import flc.ast.bean.MyCollectBean;
import flc.ast.utils.CollectStore;
import flc.ast.utils.RecordStore;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LocalPlayTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    private TestSupport.FakeMediaStore store;

    @Before
    public void reset() {
        Utils.init(app);
        store = TestSupport.mediaStore();
        RecordStore.sp.clear();
        PlayActivity.videoPath = null;
        PlayFullActivity.type = 0;
    }

    @SuppressWarnings("unchecked")
    private static <A extends Activity> ActivityController<A> ctl(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<A>) Class.forName(i.getComponent().getClassName()), i).setup();
    }

    private static <A extends Activity> A start(Activity from) throws Exception {
        return LocalPlayTest.<A>ctl(from).get();
    }

    private static <A extends Activity> A home(int tile) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tile).performClick();
        return start(home);
    }

    private static int icon(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    /**
     * getChildAt works by attached-child index, not adapter position, so the index only matches
     * the row while all rows are attached. An id of 0 returns the row view itself.
     */
    private static View row(RecyclerView rv, int i, int id) {
        View v = rv.getChildAt(i);
        return id == 0 ? v : v.findViewById(id);
    }

    /**
     * Idling after the click runs the work the dialog button posted, such as dismissing or
     * reloading, before the test checks the result.
     */
    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each inserted row has a display name and a 60000 ms duration. The returned Uri is what the
     * list uses as the video's path.
     */
    private Uri video(String name) {
        ContentValues v = new ContentValues();
        v.put("_display_name", name);
        v.put("duration", 60000L);
        return store.add(videos, v);
    }

    /**
     * Sets the all-files storage app-op for this app's own uid and package. The delete path reads
     * this mode.
     */
    private void manage(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * Registers an empty MediaInfo for the data source "end" so that prepare() succeeds. The
     * completion listeners are then called with this player.
     */
    private static MediaPlayer ended() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("end"), new ShadowMediaPlayer.MediaInfo());
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource("end");
        mp.prepare();
        return mp;
    }

    private LocalVideoActivity localVideos(int count) throws Exception {
        // Both media read permissions are granted before the screen opens. The list loads
        // asynchronously, so the helper waits until count rows are attached.
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
        LocalVideoActivity ac = home(R.id.rlLocalVideo);
        TestSupport.waitFor(() -> ac.mDataBinding.recycleView.getChildCount() == count);
        return ac;
    }

    // List with collect state, collect toggle, share, delete (permission, dialog, reload), tap plays
    @Test
    public void localVideos() throws Exception {
        Uri a = video("a.mp4");
        Uri b = video("b.mp4");
        // b is saved as collected before the screen opens, with its Uri string as the path. That
        // is why row 1 starts with the selected icon and row 0 without it.
        CollectStore.saveCollectList(Collections.singletonList(new MyCollectBean("b.mp4", b.toString(), 0)));
        LocalVideoActivity ac = localVideos(2);
        RecyclerView rv = ac.mDataBinding.recycleView;
        assertEquals("a.mp4", ((TextView) row(rv, 0, R.id.tvVideoName)).getText().toString());
        assertEquals(R.drawable.ic_select_no, icon(row(rv, 0, R.id.clc)));
        assertEquals(R.drawable.ic_select_yes, icon(row(rv, 1, R.id.clc)));

        // The first tap adds a to the collect list, putting it first and making two entries, and
        // the second tap removes it again. The waits also check the row count and the icon,
        // because the list reloads asynchronously after each toggle.
        row(rv, 0, R.id.clc).performClick();
        TestSupport.waitFor(() -> CollectStore.getCollectList().size() == 2 && rv.getChildCount() == 2
                && icon(row(rv, 0, R.id.clc)) == R.drawable.ic_select_yes);
        assertEquals(a.toString(), CollectStore.getCollectList().get(0).getPath());
        row(rv, 0, R.id.clc).performClick();
        TestSupport.waitFor(() -> CollectStore.getCollectList().size() == 1 && rv.getChildCount() == 2
                && icon(row(rv, 0, R.id.clc)) == R.drawable.ic_select_no);
        assertEquals(b.toString(), CollectStore.getCollectList().get(0).getPath());

        // Sharing starts a chooser whose wrapped intent carries a's Uri in EXTRA_STREAM.
        row(rv, 0, R.id.videoShare).performClick();
        Intent chooser = shadowOf(ac).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(a, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));

        ShadowEnvironment.addExternalDir("sd");
        // With the app-op errored, confirming shows the permission-denied toast and leaves the
        // dialog open. This is why the same dialog can be confirmed again once the mode is
        // allowed.
        manage(AppOpsManager.MODE_ERRORED);
        row(rv, 0, R.id.videoDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm, R.id.ivDeleteSure);
        assertEquals(app.getString(R.string.delete_permission_denied), TestSupport.toast());
        manage(AppOpsManager.MODE_ALLOWED);
        click(confirm, R.id.ivDeleteSure);
        assertFalse(confirm.isShowing());
        // After the delete, the list reloads with only b, and getVideoList reflects the same
        // single entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestSupport.waitFor(() -> rv.getChildCount() == 1);
        assertEquals(b.toString(), LocalVideoActivity.getVideoList(ac).get(0).getPath());
        assertEquals("b.mp4", ((TextView) row(rv, 0, R.id.tvVideoName)).getText().toString());

        row(rv, 0, 0).performClick();
        // Tapping a row stores the video's Uri string in PlayActivity.videoPath before
        // PlayActivity starts.
        assertEquals(b.toString(), PlayActivity.videoPath);
        assertEquals(PlayActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
    }

    // Without the video permission the list hides
    @Test
    public void localVideosDenied() throws Exception {
        video("a.mp4");
        // No media permission is granted here, so the list view is hidden.
        LocalVideoActivity ac = home(R.id.rlLocalVideo);
        assertEquals(View.GONE, ac.mDataBinding.recycleView.getVisibility());
    }

    // Play / pause, progress, completion, full screen and its back by type
    @Test
    public void playAndFullScreen() throws Exception {
        Uri a = video("a.mp4");
        // The 60000 ms duration metadata is keyed to a's Uri, and the seek bar's maximum comes out
        // as 60. Progress is therefore in seconds: a position of 30000 ms reads as 30.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, a),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        LocalVideoActivity list = localVideos(1);
        row(list.mDataBinding.recycleView, 0, 0).performClick();
        PlayActivity play = start(list);
        VideoView vv = play.findViewById(R.id.videoView);
        SeekBar sb = play.findViewById(R.id.sbProgress);
        assertEquals(a.toString(), shadowOf(vv).getVideoPath());
        assertEquals(60, sb.getMax());
        vv.seekTo(30000);
        play.findViewById(R.id.ivPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vv.isPlaying());
        assertEquals(R.drawable.ic_pause_video, icon(play.findViewById(R.id.ivPlay)));
        assertEquals(30, sb.getProgress());
        vv.seekTo(40000);
        // While playing, progress is refreshed on the main looper, so 500 ms of idle picks up the
        // seek to 40 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(40, sb.getProgress());
        play.findViewById(R.id.ivPlay).performClick();
        assertFalse(vv.isPlaying());
        assertEquals(R.drawable.aipp_play, icon(play.findViewById(R.id.ivPlay)));
        // After a pause, seeking to 50 seconds and idling for a second leaves progress at 40, so
        // refreshing stops while the video is paused.
        vv.seekTo(50000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(40, sb.getProgress());
        play.findViewById(R.id.ivPlay).performClick();
        // On completion, the button goes back to the play icon and progress resets to 0.
        shadowOf(vv).getOnCompletionListener().onCompletion(ended());
        assertEquals(R.drawable.aipp_play, icon(play.findViewById(R.id.ivPlay)));
        assertEquals(0, sb.getProgress());

        // The full-screen button finishes the player and starts PlayFullActivity, which plays the
        // same path right away. Its status icon flips with each tap.
        play.findViewById(R.id.llPlayFull).performClick();
        assertTrue(play.isFinishing());
        PlayFullActivity full = start(play);
        VideoView fv = full.findViewById(R.id.videoView);
        assertEquals(a.toString(), shadowOf(fv).getVideoPath());
        assertTrue(fv.isPlaying());
        assertEquals(R.drawable.zzpauseplay, icon(full.findViewById(R.id.ivStatus)));
        full.findViewById(R.id.ivStatus).performClick();
        assertFalse(fv.isPlaying());
        assertEquals(R.drawable.pausepause, icon(full.findViewById(R.id.ivStatus)));
        full.findViewById(R.id.ivStatus).performClick();
        assertTrue(fv.isPlaying());
        assertEquals(R.drawable.zzpauseplay, icon(full.findViewById(R.id.ivStatus)));
        shadowOf(fv).getOnCompletionListener().onCompletion(ended());
        assertEquals(R.drawable.aipp_play, icon(full.findViewById(R.id.ivStatus)));
        assertEquals(0, ((SeekBar) full.findViewById(R.id.sbProgress)).getProgress());
        // With type 0, going back from full screen finishes it and starts PlayActivity again on
        // the same path.
        full.findViewById(R.id.ivWinFullBack).performClick();
        assertTrue(full.isFinishing());
        PlayActivity back = start(full);
        assertEquals(a.toString(), shadowOf((VideoView) back.findViewById(R.id.videoView)).getVideoPath());

        // With type 1, both back buttons only finish the screen and start nothing.
        PlayFullActivity.type = 1;
        for (int id : new int[]{R.id.ivWinFullBack, R.id.ivBack}) {
            PlayFullActivity other = Robolectric.buildActivity(PlayFullActivity.class).setup().get();
            other.findViewById(id).performClick();
            assertTrue(other.isFinishing());
            assertNull(shadowOf(other).getNextStartedActivity());
        }
    }

    // Empty link tip, history saved newest first, clear dialog, clearing empty history tip
    @Test
    public void linkHistory() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rlPlayLink).performClick();
        ActivityController<PlayLinkActivity> c = ctl(home);
        PlayLinkActivity ac = c.get();
        // Confirming an empty URL shows the link tip and starts nothing.
        ac.findViewById(R.id.ivSure).performClick();
        assertEquals(app.getString(R.string.link_tip), TestSupport.toast());
        assertNull(shadowOf(ac).getNextStartedActivity());
        for (String link : new String[]{"http://h/1.mp4", "http://h/2.mp4"}) {
            ((TextView) ac.findViewById(R.id.etUrl)).setText(link);
            ac.findViewById(R.id.ivSure).performClick();
            assertEquals(link, PlayUriActivity.videoUri);
            assertEquals(PlayUriActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        }
        // History is stored in the order the links were entered. Pausing and resuming reloads the
        // list, which shows the newest link first.
        assertEquals("[\"http://h/1.mp4\",\"http://h/2.mp4\"]", RecordStore.sp.getString("key_record_list"));
        c.pause().resume();
        RecyclerView rv = ac.findViewById(R.id.rvLink);
        TestSupport.waitFor(() -> rv.getChildCount() == 2);
        assertEquals("http://h/2.mp4", ((TextView) row(rv, 0, R.id.tvLink)).getText().toString());
        assertEquals("http://h/1.mp4", ((TextView) row(rv, 1, R.id.tvLink)).getText().toString());

        // Confirming the clear dialog stores an empty list, shows the no-record view and hides the
        // list.
        ac.findViewById(R.id.ivVideoListDel).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        click(d, R.id.ivVideoListDelConfirm);
        assertFalse(d.isShowing());
        assertEquals("[]", RecordStore.sp.getString("key_record_list"));
        assertEquals(View.VISIBLE, ac.findViewById(R.id.llNoRecord).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
        // The same dialog instance is confirmed again. With nothing left to clear, the delete tip
        // toast appears.
        ac.findViewById(R.id.ivVideoListDel).performClick();
        click(d, R.id.ivVideoListDelConfirm);
        assertEquals(app.getString(R.string.delete_tip), TestSupport.toast());
    }

    // The link player plays the URI, toggles orientation, back finishes
    @Test
    public void linkPlayer() throws Exception {
        PlayLinkActivity link = home(R.id.rlPlayLink);
        ((TextView) link.findViewById(R.id.etUrl)).setText("http://h/v.mp4");
        link.findViewById(R.id.ivSure).performClick();
        PlayUriActivity ac = start(link);
        com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer p = ac.mDataBinding.player;
        // The player's first child is the VideoView that receives the entered URI and starts
        // playing it.
        VideoView vv = (VideoView) p.getChildAt(0);
        assertEquals("http://h/v.mp4", shadowOf(vv).getVideoURIString());
        assertTrue(vv.isPlaying());
        // The full-screen button switches the requested orientation to landscape, and a second tap
        // sets it back to portrait.
        p.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ac.getRequestedOrientation());
        p.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ac.getRequestedOrientation());
        p.getBackButton().performClick();
        assertTrue(ac.isFinishing());
    }
}
