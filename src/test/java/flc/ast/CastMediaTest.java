/*
 * Drives the picker and cast screens under Robolectric and checks what reaches the views, the SDK
 * and the history. Each test seeds the media store through TestSupport, starts a picker activity,
 * and taps rows and the cast button. It then follows the intent the picker started into the next
 * activity and asserts on that activity's views, on LelinkSourceSDK.getLastPlayerInfo and on
 * RecordStore. The private helpers build activities, grant permissions, force a RecyclerView to
 * lay out a row and advance the main looper's clock.
 */
package flc.ast;

import static android.Manifest.permission.*;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import flc.ast.activity.*;
import flc.ast.databinding.*;
import flc.ast.utils.RecordStore;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CastMediaTest {
    private TestSupport.FakeMediaStore store;

    @Before
    public void setUp() {
        // The SDK record and the preferences both outlive a single test, so they are reset first.
        // After clear(), each RecordStore getter returns null until a screen writes its list.
        LelinkSourceSDK.reset();
        RecordStore.sp.clear();
        store = TestSupport.mediaStore();
    }

    private static <A extends Activity> A start(Class<A> type) {
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static <A extends Activity> A next(Activity from, Class<A> type) {
        return started(from, type).get();
    }

    private static <A extends Activity> ActivityController<A> started(Activity from, Class<A> type) {
        // Takes the next intent the earlier activity started. The assertion fails if that intent
        // targets another class, and a null intent ends in a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent gives the new activity the same extras the picker put
        // in.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void grant(String permission) {
        // Granted to the whole application, so every activity in the test sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    private static ContentValues cv(Object... kv) {
        ContentValues values = new ContentValues();
        // Reads the arguments as key, value pairs and stores every value as a string, so
        // cv("duration", 185000) puts "185000". An odd argument count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            values.put((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return values;
    }

    private static View row(RecyclerView rv, int position) {
        // A RecyclerView binds view holders only during layout, so the list is scrolled, measured
        // and laid out at a fixed 1080 by 1920 first. Without that, the holder lookup returns
        // null.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int icon(ImageView view) {
        // Returns the resource id the drawable was created from, so it can be compared with
        // R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs the delayed tasks that fall due within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Pick the second picture, ProPicActivity previews, casts (103) and records it.
    @Test
    public void pickedPictureIsPreviewedCastAndRecorded() {
        // Two pictures are stored, but only b gets image bytes; the test taps row 1 and expects b
        // back from the SDK and the history.
        grant(READ_MEDIA_IMAGES);
        store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv("_display_name", "a.png"));
        Uri b = store.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv("_display_name", "b.png"));
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", 0);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(b, () -> new ByteArrayInputStream(png));
        SelPicActivity sel = start(SelPicActivity.class);
        ActivitySelPicBinding s = sel.mDataBinding;
        TestSupport.waitFor(() -> s.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(GONE, s.tvNoData.getVisibility());
        row(s.recyclerView, 1).performClick();
        // Selection is single: tapping row 1 marks it and leaves row 0 unmarked.
        assertEquals(VISIBLE, row(s.recyclerView, 1).findViewById(R.id.ivSelPicSel).getVisibility());
        assertEquals(GONE, row(s.recyclerView, 0).findViewById(R.id.ivSelPicSel).getVisibility());
        s.ivPicPro.performClick();
        ProPicActivity pro = next(sel, ProPicActivity.class);
        // Waits for the preview to load before reading the SDK, which the next lines expect to
        // have received b as type 103.
        TestSupport.waitFor(() -> pro.mDataBinding.leftImage.getDrawable() != null);
        LelinkPlayerInfo info = LelinkSourceSDK.getLastPlayerInfo();
        assertEquals(103, info.getType());
        assertEquals(b, info.getLocalUri());
        // Because setUp cleared the preferences, entry 0 of the picture history is this test's
        // cast.
        assertEquals(b.toString(), RecordStore.getPictureRecords().get(0).getPath());
    }

    // Pick a video, ProVideoActivity plays it with progress, pause/resume, casts (102), records it.
    @Test
    public void pickedVideoPlaysLocallyIsCastAndRecorded() {
        grant(READ_MEDIA_VIDEO);
        // The duration of 185000 ms is given both to the store row and, under the URI string, to
        // the metadata retriever.
        Uri v = store.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv("_display_name", "v.mp4", "duration", 185000));
        ShadowMediaMetadataRetriever.addMetadata(v.toString(), MediaMetadataRetriever.METADATA_KEY_DURATION, "185000");
        SelVideoActivity sel = start(SelVideoActivity.class);
        ActivitySelVideoBinding s = sel.mDataBinding;
        TestSupport.waitFor(() -> s.recyclerView.getAdapter().getItemCount() == 1);
        row(s.recyclerView, 0).performClick();
        assertEquals(VISIBLE, row(s.recyclerView, 0).findViewById(R.id.ivSelVideoSel).getVisibility());
        s.ivVideoPro.performClick();
        ActivityProVideoBinding p = next(sel, ProVideoActivity.class).mDataBinding;
        assertEquals(v.toString(), shadowOf(p.videoView).getVideoPath());
        assertTrue(p.videoView.isPlaying());
        // 185000 ms gives a maximum of 185, so the bar counts whole seconds: seeking to 5000 ms
        // and idling 600 ms reads back 5.
        assertEquals(185, p.sbProgress.getMax());
        p.videoView.seekTo(5000);
        idle(600);
        assertEquals(5, p.sbProgress.getProgress());
        p.ivVideoPlay.performClick();
        assertFalse(p.videoView.isPlaying());
        assertEquals(R.drawable.ic_play_video, icon(p.ivVideoPlay));
        // While paused, a seek to 9000 ms leaves the bar at 5, showing that progress updates stop
        // with playback.
        p.videoView.seekTo(9000);
        idle(600);
        assertEquals(5, p.sbProgress.getProgress());
        p.ivVideoPlay.performClick();
        assertTrue(p.videoView.isPlaying());
        assertEquals(R.drawable.ic_pause_video, icon(p.ivVideoPlay));
        assertEquals(102, LelinkSourceSDK.getLastPlayerInfo().getType());
        assertEquals(v, LelinkSourceSDK.getLastPlayerInfo().getLocalUri());
        assertEquals(v.toString(), RecordStore.getVideoRecords().get(0).getPath());
    }

    // Nothing chosen toasts; two chosen play with progress and rotating cover, cast (101), record, switch, pause/resume.
    @Test
    public void pickedAudioPlaysRotatesIsCastRecordedAndSwitches() throws Exception {
        grant(READ_MEDIA_AUDIO);
        String[] paths = new String[2];
        // Creates two 2048-byte files of zeros, registers each with the shadow player and
        // retriever as 185000 ms long, and adds each to the audio store with its path.
        for (int i = 0; i < 2; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), i + ".mp3");
            Files.write(file.toPath(), new byte[2048]);
            paths[i] = file.getPath();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(paths[i]), new ShadowMediaPlayer.MediaInfo(185000, 0));
            ShadowMediaMetadataRetriever.addMetadata(paths[i], MediaMetadataRetriever.METADATA_KEY_DURATION, "185000");
            store.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cv("_data", paths[i], "_display_name", i + ".mp3", "_size", 2048, "duration", 185000));
        }
        SelAudioActivity sel = start(SelAudioActivity.class);
        ActivitySelAudioBinding s = sel.mDataBinding;
        TestSupport.waitFor(() -> s.rvAudio.getAdapter().getItemCount() == 2);
        // With nothing selected, the cast button only toasts and starts no activity.
        s.ivAudioPro.performClick();
        assertEquals(sel.getString(R.string.toast_sel_audio), TestSupport.toast());
        assertNull(shadowOf(sel).getNextStartedActivity());
        row(s.rvAudio, 0).performClick();
        row(s.rvAudio, 1).performClick();
        assertEquals(VISIBLE, row(s.rvAudio, 0).findViewById(R.id.ivSelAudioSel).getVisibility());
        assertEquals(VISIBLE, row(s.rvAudio, 1).findViewById(R.id.ivSelAudioSel).getVisibility());
        s.ivAudioPro.performClick();
        ActivityController<ProAudioActivity> audio = started(sel, ProAudioActivity.class);
        ProAudioActivity pro = audio.get();
        ActivityProAudioBinding p = pro.mDataBinding;
        assertEquals("0.mp3", p.tvAudioName.getText().toString());
        // 185 s shows as 03:05, that is, three minutes and five seconds.
        assertEquals("03:05", p.tvTotalTime.getText().toString());
        assertNotNull(p.ivCover.getAnimation());
        // Seeking to 60000 ms and idling gives 01:00 and a bar value of 60, again in seconds.
        ProAudioActivity.getMediaPlayer(pro).seekTo(60000);
        idle(600);
        assertEquals("01:00", p.tvCurrentTime.getText().toString());
        assertEquals(60, p.sbProgress.getProgress());
        assertEquals(101, LelinkSourceSDK.getLastPlayerInfo().getType());
        assertEquals(paths[0], LelinkSourceSDK.getLastPlayerInfo().getLocalPath());
        // Tapping row 1 in the player's list switches the track and casts it. The history then
        // holds paths[0] at index 0 and paths[1] at index 1, in cast order.
        row(p.rvProAudio, 1).performClick();
        assertEquals("1.mp3", p.tvAudioName.getText().toString());
        assertEquals(paths[1], LelinkSourceSDK.getLastPlayerInfo().getLocalPath());
        assertEquals(paths[1], RecordStore.getAudioRecords().get(1).getPath());
        assertEquals(paths[0], RecordStore.getAudioRecords().get(0).getPath());
        p.ivAudioPlay.performClick();
        assertFalse(ProAudioActivity.getMediaPlayer(pro).isPlaying());
        assertEquals(R.drawable.ic_play, icon(p.ivAudioPlay));
        // Pausing removes the cover animation as well as swapping the icon.
        assertNull(p.ivCover.getAnimation());
        p.ivAudioPlay.performClick();
        assertTrue(ProAudioActivity.getMediaPlayer(pro).isPlaying());
        assertEquals(R.drawable.ic_pause, icon(p.ivAudioPlay));
        idle(600);
        // The seek to 150000 ms happens while the activity is stopped. After restart, resume and
        // 600 ms of idling, the check accepts any time from 02:30 through 02:39.
        audio.pause().stop();
        ProAudioActivity.getMediaPlayer(pro).seekTo(150000);
        audio.restart().resume();
        idle(600);
        assertTrue(p.tvCurrentTime.getText().toString().startsWith("02:3"));
    }

    // Granted but empty media store shows each picker's no-data view.
    @Test
    public void emptyMediaStoreShowsNoData() {
        grant(READ_MEDIA_IMAGES);
        grant(READ_MEDIA_VIDEO);
        grant(READ_MEDIA_AUDIO);
        ActivitySelPicBinding pic = start(SelPicActivity.class).mDataBinding;
        ActivitySelVideoBinding video = start(SelVideoActivity.class).mDataBinding;
        ActivitySelAudioBinding audio = start(SelAudioActivity.class).mDataBinding;
        // The lists fill later than setup, so the test waits until all three no-data views show.
        TestSupport.waitFor(() -> pic.tvNoData.getVisibility() == VISIBLE && video.tvNoData.getVisibility() == VISIBLE
                && audio.tvNoAudio.getVisibility() == VISIBLE);
        assertEquals(GONE, pic.recyclerView.getVisibility());
        assertEquals(GONE, video.recyclerView.getVisibility());
        assertEquals(GONE, audio.rvAudio.getVisibility());
    }

    // Denied permission shows no-data (pictures, videos) or the permission hint toast (audio).
    @Test
    public void deniedPermissionShowsNoDataOrHint() {
        // No permission is granted here, and the checks right after start use no wait, so the
        // pickers settle the denied case during setup.
        ActivitySelPicBinding pic = start(SelPicActivity.class).mDataBinding;
        ActivitySelVideoBinding video = start(SelVideoActivity.class).mDataBinding;
        SelAudioActivity audio = start(SelAudioActivity.class);
        assertEquals(VISIBLE, pic.tvNoData.getVisibility());
        assertEquals(GONE, pic.recyclerView.getVisibility());
        assertEquals(VISIBLE, video.tvNoData.getVisibility());
        assertEquals(GONE, video.recyclerView.getVisibility());
        // The audio picker reports denial with a toast instead of its no-data view.
        assertEquals(audio.getString(R.string.str_m_hint_permission), TestSupport.toast());
    }
}
