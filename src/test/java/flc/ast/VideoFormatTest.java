/*
 * Robolectric tests of the video format screen that run real ffmpeg and ffprobe binaries. A short
 * clip is generated once per class and taken through the screen's format choice, rename and three
 * option dialogs, and the published output is then checked in the media store registered by
 * TestSupport. Before building the activity, each test resets FastClickUtil's click time, installs
 * a fresh VideoEditorHolder editor, points VideoFormatActivity.videoPath at the clip and gives
 * Robolectric its duration. The helpers click, pick, rename and begin drive the dialogs, and await
 * and rows poll the store's video table as conversions finish.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import editor.VideoEditorHolder;
import flc.ast.activity.PlayFullActivity;
import flc.ast.activity.VideoFormatActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoFormatTest {
    @ClassRule
    public static final TemporaryFolder TMP = new TemporaryFolder();
    /**
     * Shared by every test: the generated clip is the conversion source and is also what the
     * recording editor returns as its result.
     */
    private static String video;
    private VideoFormatActivity ac;

    @BeforeClass
    public static void makeVideo() throws Exception {
        video = new File(TMP.getRoot(), "clip.mp4").getPath();
        // Makes a 2-second, 320x240, 10 fps test-pattern clip in yuv420p, so conversions have a
        // real file to read.
        run("/usr/bin/ffmpeg", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-t", "2",
                "-pix_fmt", "yuv420p", video);
    }

    @Before
    public void setUp() throws Exception {
        // Writes -1 into FastClickUtil's private static lastClickTime, so the click-time state
        // left by an earlier test does not carry into this one.
        Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, -1L);
        VideoEditorHolder.videoEditor = new VideoEditorHolder.VideoEditor();
        VideoFormatActivity.videoPath = video;
        // Robolectric cannot read the real file's metadata, so a 2000 ms duration is registered
        // for the path; the preview's seek bar max of 2 follows from it.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ac = Robolectric.buildActivity(VideoFormatActivity.class).setup().get();
    }

    private static String run(String... command) throws Exception {
        // Merges stderr into stdout so that any tool error becomes the failure message of the
        // exit-code assertion, and the trimmed output is returned for parsing.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    private static void await(BooleanSupplier condition) {
        // Calls TestSupport.waitFor up to six times (i from 0 to 5), allowing about a minute for
        // slow ffmpeg runs before the last AssertionError is rethrown.
        for (int i = 0; ; i++) {
            try {
                TestSupport.waitFor(condition);
                return;
            } catch (AssertionError e) {
                if (i == 5) throw e;
            }
        }
    }

    private static String size(TestSupport.FakeMediaStore store, ContentValues row) throws Exception {
        // Prints "width,height" of the first video stream of the file the store opened for that
        // row's _id, for example "1280,720".
        return run("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height", "-of", "csv=p=0", store.files.get(row.getAsLong("_id")).getPath());
    }

    private static List<ContentValues> rows(TestSupport.FakeMediaStore store) {
        // The store creates a table only on first use, so before any insert this returns an empty
        // list instead of null.
        return store.tables.getOrDefault("video", List.of());
    }

    private void click(int id) {
        // Moves the main looper 600 ms forward before every click, so queued work runs and clicks
        // are spaced apart on the shadow clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Prefers a view in the latest dialog that is still showing, because the OK buttons and
        // list rows live there; otherwise the click goes to the activity.
        Dialog d = ShadowDialog.getLatestDialog();
        (d != null && d.isShowing() && d.findViewById(id) != null ? d.findViewById(id) : ac.findViewById(id)).performClick();
    }

    private void pick(int open, int row, int ok) {
        click(open);
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rvFormat);
        // Measuring and laying out the dialog's list by hand lets findViewHolderForAdapterPosition
        // return a holder, since it returns null for rows not laid out.
        rv.measure(0, 0);
        rv.layout(0, 0, 500, 2000);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        click(ok);
    }

    /**
     * Opens the rename dialog, types the name and confirms; the output file takes this name plus
     * the chosen format's extension.
     */
    private void rename(String name) {
        click(R.id.llRename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialogRename)).setText(name);
        click(R.id.ivRenameOk);
    }

    private void begin() {
        click(R.id.llBeginCount);
    }

    /**
     * Picks MP4, names the output "trip", then takes row size of the llSelFbl list, row 1 of
     * llSelMl and row 3 of llSelZl before starting; size 2 yields 1280x720 and size 4 yields
     * 640x480.
     */
    private void convertTrip(int size) {
        click(R.id.tvSelMp4);
        rename("trip");
        pick(R.id.llSelFbl, size, R.id.ivFblOk);
        pick(R.id.llSelMl, 1, R.id.ivMlOk);
        pick(R.id.llSelZl, 3, R.id.ivZlOk);
        begin();
    }

    // MP4, name, 720P, 2000kbps, 30fps -> ffmpeg, renamed copy published to Movies/, done goes home;
    // the same name again publishes the new copy.
    @Test
    public void convertsTo720pMp4PublishesItAndGoesHome() throws Exception {
        TestSupport.FakeMediaStore store = TestSupport.mediaStore();
        // The turn dialog opened by begin stays visible while the conversion runs.
        convertTrip(2);
        Dialog turn = ShadowDialog.getLatestDialog();
        assertTrue(turn.isShowing());
        await(() -> !rows(store).isEmpty());
        ContentValues row = rows(store).get(0);
        assertEquals("trip.mp4", row.getAsString("_display_name"));
        assertEquals("Movies/", row.getAsString("relative_path"));
        // Besides the media store row, a copy named after the rename is left in myTemp under the
        // app's internal files path.
        assertTrue(new File(PathUtils.getInternalAppFilesPath() + "/myTemp/trip.mp4").isFile());
        assertEquals("1280,720", size(store, row));
        assertTrue(ac.findViewById(R.id.llBeginCount).isEnabled());
        click(R.id.tvFormatTurnComp);
        assertFalse(turn.isShowing());
        // Clicking done closes the dialog, starts HomeActivity and finishes this screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ac.isFinishing());

        // A new screen converts under the same name "trip", and the store gains a second row whose
        // file holds the new 640x480 output instead of the first file.
        ac = Robolectric.buildActivity(VideoFormatActivity.class).setup().get();
        convertTrip(4);
        await(() -> rows(store).size() == 2);
        assertEquals("640,480", size(store, rows(store).get(1)));
    }

    // Each missing choice has its own toast in order; then every format, size and bitrate row.
    @Test
    public void beginChecksEachChoiceInOrderThenPassesTheTables() {
        List<String> calls = new ArrayList<>();
        // Replaces the editor with one that records "w x h @ bitRate" and returns the source clip
        // at once, so no ffmpeg runs and each begin publishes immediately.
        VideoEditorHolder.videoEditor = new VideoEditorHolder.VideoEditor() {
            @Override
            public void compressVideo(String path, int w, int h, int bitRate, VideoEditorHolder.CompressCallback cb) {
                calls.add(w + "x" + h + "@" + bitRate);
                cb.onResult(video);
            }
        };
        TestSupport.FakeMediaStore store = TestSupport.mediaStore();
        int[] toasts = {R.string.toast_format, R.string.toast_name, R.string.toast_fbl, R.string.toast_image, R.string.toast_zl};
        // Step i fills exactly the choice whose toast begin showed, so the next begin moves on to
        // the next missing choice; the editor is never called until all five are set.
        Runnable[] steps = {() -> click(R.id.tvSelMp4), () -> rename("v"), () -> pick(R.id.llSelFbl, 0, R.id.ivFblOk),
                () -> pick(R.id.llSelMl, 0, R.id.ivMlOk), () -> pick(R.id.llSelZl, 0, R.id.ivZlOk)};
        for (int i = 0; i < 5; i++) {
            begin();
            assertEquals(ac.getString(toasts[i]), TestSupport.toast());
            assertTrue(calls.isEmpty() && ac.findViewById(R.id.llBeginCount).isEnabled());
            steps[i].run();
        }
        int[] formats = {R.id.tvSelMp4, R.id.tvSelAvi, R.id.tvSelMkv, R.id.tvSelMov, R.id.tvSel3gp};
        String[] names = {"v.mp4", "v.avi", "v.mkv", "v.mov", "v.3gp"};
        // Each pass changes the format and takes size row i and llSelMl row i % 4; for example i =
        // 0 gives 2560x1440@256000, and i = 4 wraps back to row 0, giving 640x480@256000.
        for (int i = 0; i < 5; i++) {
            click(formats[i]);
            pick(R.id.llSelFbl, i, R.id.ivFblOk);
            pick(R.id.llSelMl, i % 4, R.id.ivMlOk);
            begin();
            int n = i + 1;
            // n is copied because the lambda needs an effectively final value; each pass adds
            // exactly one row, named after the chosen format.
            await(() -> rows(store).size() == n);
            assertEquals(names[i], rows(store).get(i).getAsString("_display_name"));
        }
        assertEquals(List.of("2560x1440@256000", "1920x1080@2048000", "1280x720@5120000", "960x540@8192000",
                "640x480@256000"), calls);
    }

    // Preview ticker follows play/pause; full screen opens with type 1.
    @Test
    public void previewPlaysWithProgressAndOpensFullScreen() {
        VideoView view = ac.findViewById(R.id.videoView);
        SeekBar bar = ac.findViewById(R.id.sbFormat);
        // The bar counts whole seconds, so the 2000 ms duration gives a max of 2.
        assertEquals(2, bar.getMax());
        assertTrue(view.isPlaying());
        view.seekTo(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a seek to 1500 ms and a second of ticking, the progress shows 1, the whole seconds
        // of the position.
        assertEquals(1, bar.getProgress());
        click(R.id.ivPlay);
        assertFalse(view.isPlaying());
        view.seekTo(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // While paused, the ticker no longer updates the bar, so the seek to 2000 ms still leaves
        // the progress at 1.
        assertEquals(1, bar.getProgress());
        click(R.id.llPlayFull);
        assertEquals(PlayFullActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        // Full screen is opened through static fields rather than extras: type 1 and the same clip
        // path.
        assertEquals(1, PlayFullActivity.type);
        assertEquals(video, PlayFullActivity.videoPath);
    }
}
