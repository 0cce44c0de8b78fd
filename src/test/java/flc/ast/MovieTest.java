/*
 * Robolectric tests that drive the movie list, movie detail and collections screens against a
 * local MediaServer, whose base URL each test publishes through the stk.api.base system property.
 * Each test resets static app state, seeds or reads the saved collection through CollectStore, and
 * opens screens from HomeActivity tiles. It then checks the rendered rows, the collect icons and
 * the stored paths. The helpers drive the main looper by hand: row idles briefly before looking up
 * a laid-out row, drag sends a scripted swipe to the refresh layout, and waitFor polls until
 * background page loads land.
 */
package flc.ast;

import static flc.ast.TestSupport.toast;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CollectActivity;
import flc.ast.activity.DetailActivity;
import flc.ast.activity.MovieActivity;
import flc.ast.bean.MyCollectBean;
import flc.ast.utils.CollectStore;
import flc.ast.utils.RecordStore;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import mediaserver.MediaServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stark.common.bean.StkResBean;

/**
 * The tall screen qualifier keeps at least rows 0 to 4 laid out, which row needs because
 * findViewByPosition returns only views that are on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MovieTest {
    /**
     * Started fresh for every test; oddReleaseDatesStillShowAndCollect replaces both this and base
     * with a server that serves its own JSON file.
     */
    private MediaServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // The property is set before any activity is built, so every screen created later in the
        // test sees this server's URL.
        server = MediaServer.start(0);
        base = server.baseUrl();
        System.setProperty("stk.api.base", base);
        // Clears static state that would otherwise carry over from the previous test in the same
        // JVM.
        RecordStore.sp.clear();
        DetailActivity.detail = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // First page with collected rows marked, collect / uncollect, load more, refresh, tap, server down
    @Test
    public void movieListPagesCollectsAndOpensDetail() {
        // "Other" has no matching list row, so it checks that toggling one movie leaves unrelated
        // entries untouched and in place.
        String other = base + "/img/99.png";
        CollectStore.saveCollectList(new ArrayList<>(Arrays.asList(
                new MyCollectBean("Other", other, 0), new MyCollectBean("Copper Valley", base + "/img/2.png", 0))));
        MovieActivity ac = movies();
        RecyclerView rv = ac.findViewById(R.id.rvMovie);
        BaseQuickAdapter<StkResBean, ?> a = adapter(rv);
        assertEquals("The Lantern Keeper", text(row(rv, 0, R.id.tvResName)));
        // The first row's full date is shown as yyyy年MM月dd日 after the release_date label, while
        // row 4 has only a year and shows "2014" unchanged.
        assertEquals(ac.getString(R.string.release_date) + "2010年01月01日", text(row(rv, 0, R.id.tvResDate)));
        assertEquals(ac.getString(R.string.release_date) + "2014", text(row(rv, 4, R.id.tvResDate)));
        assertEquals(R.drawable.ic_select_no, icon(row(rv, 0, R.id.iv_collect)));
        // Row 1 is marked because its thumbnail path matches the saved "Copper Valley" entry's
        // path.
        assertEquals(R.drawable.ic_select_yes, icon(row(rv, 1, R.id.iv_collect)));

        // Uncollecting removes only the entry with row 1's path; "Other" stays, and the icon flips
        // back to ic_select_no.
        row(rv, 1, R.id.iv_collect).performClick();
        assertEquals(Arrays.asList(other), paths());
        assertEquals(R.drawable.ic_select_no, icon(row(rv, 1, R.id.iv_collect)));
        // A new entry is appended after the existing ones, giving the order [Other, 5.png].
        row(rv, 4, R.id.iv_collect).performClick();
        assertEquals(Arrays.asList(other, base + "/img/5.png"), paths());
        // The year-only date "2014" is stored as the time of 1 January 2014.
        assertEquals("2014-01-01", day(CollectStore.getCollectList().get(1).getTime()));
        assertEquals(R.drawable.ic_select_yes, icon(row(rv, 4, R.id.iv_collect)));

        // A negative dy moves the finger upward, which loads the next page: the list grows from 10
        // to 20 rows and row 10 is the first item of page two.
        drag(ac, -600);
        waitFor(() -> a.getData().size() == 20);
        assertEquals("Blue Hour", a.getItem(10).getName());
        // A downward pull refreshes and replaces the two pages with page one only, so the size
        // drops back to 10.
        drag(ac, 600);
        waitFor(() -> a.getData().size() == 10);
        assertEquals("The Lantern Keeper", a.getItem(0).getName());

        // Passing id 0 makes row return the whole item view, so the click lands on the row itself
        // rather than on a child.
        row(rv, 2, 0).performClick();
        Intent next = shadowOf(ac).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());

        // With the server gone, the refresh below must fail, and the list has to keep its old
        // rows.
        server.stop();
        drag(ac, 600);
        // Waits until no live thread is named StkResApi and then drains the main looper, so
        // anything that work posted has run before the list is checked.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("StkResApi")));
        shadowOf(Looper.getMainLooper()).idle();
        // The failed refresh leaves the ten rows of the last good load in place, row 2 included.
        assertEquals(10, a.getData().size());
        assertEquals("Midnight Tram", text(row(rv, 2, R.id.tvResName)));
    }

    // Detail of a movie: picture, texts, actors, collect toggle, share; a year-only date
    @Test
    public void detailShowsCollectsAndShares() {
        MovieActivity ac = movies();
        // Opens the detail of row 0, the same movie whose thumbnail is /img/1.png and whose share
        // link is /movie/1.
        DetailActivity d = detail(ac, 0);
        assertEquals("The Lantern Keeper", text(d.findViewById(R.id.name)));
        assertTrue(text(d.findViewById(R.id.desc)).startsWith("A retired lighthouse keeper"));
        // The detail screen prefixes the date with the video_play_date label instead of the list's
        // release_date label.
        assertEquals(date(d) + "2010年01月01日", text(d.findViewById(R.id.date)));
        RecyclerView actors = d.findViewById(R.id.rvActor);
        assertEquals(2, actors.getAdapter().getItemCount());
        assertEquals("Mara Hollis", text(row(actors, 0, R.id.tvActor)));
        ImageView image = d.findViewById(R.id.image);
        // The picture loads off the main thread, so the test polls rather than checking right
        // away.
        waitFor(() -> image.getDrawable() != null);

        ImageView collect = d.findViewById(R.id.collect);
        collect.performClick();
        assertEquals(R.drawable.ic_select_yes, icon(collect));
        assertEquals(Arrays.asList(base + "/img/1.png"), paths());
        collect.performClick();
        assertEquals(R.drawable.ic_select_no, icon(collect));
        assertTrue(paths().isEmpty());

        d.findViewById(R.id.share).performClick();
        // Sharing starts a chooser that wraps an ACTION_SEND intent, and the inner intent carries
        // the movie's page URL as plain text.
        Intent chooser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(base + "/movie/1", send.getStringExtra(Intent.EXTRA_TEXT));

        DetailActivity y = detail(ac, 4);
        // Row 4's year-only date shows unchanged on the detail screen, and collecting it there
        // stores 1 January 2014, as the list does.
        assertEquals(date(y) + "2014", text(y.findViewById(R.id.date)));
        y.findViewById(R.id.collect).performClick();
        assertEquals(Arrays.asList(base + "/img/5.png"), paths());
        assertEquals("2014-01-01", day(CollectStore.getCollectList().get(0).getTime()));
    }

    // Release dates without "(", unparsable or missing neither crash the list, the detail nor collect
    @Test
    public void oddReleaseDatesStillShowAndCollect() throws Exception {
        // This server is replaced by one that serves a file the test writes, with three movies: a
        // full date without a "(", an unparsable date ("soon") and no extra object at all.
        server.stop();
        Path data = Files.createTempFile("movies", ".json");
        Files.writeString(data, "{\"NXIOpaDj8CX\": ["
                + "{\"name\": \"A\", \"thumbUrl\": \"/img/1.png\", \"extra\": {\"releaseDate\": \"2016-03-04\", \"actorList\": []}},"
                + "{\"name\": \"B\", \"thumbUrl\": \"/img/2.png\", \"extra\": {\"releaseDate\": \"soon\", \"actorList\": []}},"
                + "{\"name\": \"C\", \"thumbUrl\": \"/img/3.png\", \"extra\": {}}]}");
        server = MediaServer.start(0, data.toString());
        base = server.baseUrl();
        System.setProperty("stk.api.base", base);
        // Opened directly instead of through movies(), because that helper waits for ten rows and
        // this data has only three.
        MovieActivity ac = open(R.id.rlMovie, MovieActivity.class);
        RecyclerView rv = ac.findViewById(R.id.rvMovie);
        waitFor(() -> adapter(rv).getData().size() == 3);
        String release = ac.getString(R.string.release_date);
        // Each case is shown differently: the parsable date is reformatted, "soon" is shown as is,
        // and a missing date leaves only the label.
        assertEquals(release + "2016年03月04日", text(row(rv, 0, R.id.tvResDate)));
        assertEquals(release + "soon", text(row(rv, 1, R.id.tvResDate)));
        assertEquals(release, text(row(rv, 2, R.id.tvResDate)));
        // Collecting every row checks that none of the odd dates stops the save; only the parsable
        // date gets a matching stored day.
        for (int i = 0; i < 3; i++) {
            row(rv, i, R.id.iv_collect).performClick();
        }
        assertEquals(Arrays.asList(base + "/img/1.png", base + "/img/2.png", base + "/img/3.png"), paths());
        assertEquals("2016-03-04", day(CollectStore.getCollectList().get(0).getTime()));
        // Toggling each row again empties the collection before the detail screen is checked.
        for (int i = 0; i < 3; i++) {
            row(rv, i, R.id.iv_collect).performClick();
        }
        DetailActivity c = detail(ac, 2);
        assertEquals("C", text(c.findViewById(R.id.name)));
        // With no extra object, the detail date line holds only the video_play_date label.
        assertEquals(date(c), text(c.findViewById(R.id.date)));
        c.findViewById(R.id.collect).performClick();
        detail(ac, 1).findViewById(R.id.collect).performClick();
        // Entries are saved in click order (C then B), not in list order.
        assertEquals(Arrays.asList(base + "/img/3.png", base + "/img/2.png"), paths());
    }

    // Collections grid, delete one, clear through the dialog, clearing when empty
    @Test
    public void collectionsShowDeleteAndClear() {
        // GregorianCalendar months start at zero, so month 2 is March, which the grid shows as
        // 2021年03月05日.
        long t = new GregorianCalendar(2021, 2, 5).getTimeInMillis();
        CollectStore.saveCollectList(Arrays.asList(new MyCollectBean("A", base + "/img/1.png", t),
                new MyCollectBean("B", base + "/img/2.png", t), new MyCollectBean("C", base + "/img/3.png", t)));
        CollectActivity c = open(R.id.rlCollect, CollectActivity.class);
        RecyclerView rv = c.findViewById(R.id.recycleView);
        View empty = c.findViewById(R.id.empty);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("A", text(row(rv, 0, R.id.tvCollectName)));
        assertEquals("2021年03月05日", text(row(rv, 0, R.id.tvCollectTime)));

        // Deleting the middle entry closes the gap, so row 1 now shows C and the stored order is
        // A, C.
        row(rv, 1, R.id.delete).performClick();
        assertEquals(Arrays.asList(base + "/img/1.png", base + "/img/3.png"), paths());
        assertEquals("C", text(row(rv, 1, R.id.tvCollectName)));

        // Clearing goes through a confirm dialog, and the store is emptied only once ivDialogSure
        // is clicked.
        c.findViewById(R.id.clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivDialogSure).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(paths().isEmpty());
        // Once the collection is empty, the empty view replaces the grid.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
        // A second clear with nothing stored shows a toast instead of opening the dialog.
        c.findViewById(R.id.clear).performClick();
        assertEquals(c.getString(R.string.my_collect_empty_tip), toast());
    }

    /**
     * Clicks a HomeActivity tile and builds the target screen from the intent that tile started,
     * so any extras the home screen adds reach the new activity.
     */
    private <T extends Activity> T open(int tile, Class<T> cls) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tile).performClick();
        return Robolectric.buildActivity(cls, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private MovieActivity movies() {
        MovieActivity ac = open(R.id.rlMovie, MovieActivity.class);
        // Blocks until the first page of ten movies has reached the adapter.
        waitFor(() -> adapter(ac.findViewById(R.id.rvMovie)).getData().size() == 10);
        return ac;
    }

    /**
     * Taps the row at pos and builds DetailActivity from the intent the list started.
     */
    private DetailActivity detail(MovieActivity ac, int pos) {
        row(ac.findViewById(R.id.rvMovie), pos, 0).performClick();
        return Robolectric.buildActivity(DetailActivity.class, shadowOf(ac).getNextStartedActivity()).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<StkResBean, ?> adapter(RecyclerView rv) {
        return (BaseQuickAdapter<StkResBean, ?>) rv.getAdapter();
    }

    private static View row(RecyclerView rv, int pos, int id) {
        // Running 100 ms of main-looper time first lets pending adapter updates and layout happen,
        // so the row reflects the latest clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View item = rv.getLayoutManager().findViewByPosition(pos);
        // Fails with the row index when that position is not laid out.
        assertNotNull("row " + pos, item);
        return id == 0 ? item : item.findViewById(id);
    }

    private static void drag(Activity ac, int dy) {
        // Idles a second first so the refresh layout has settled before the gesture starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View layout = ac.findViewById(R.id.refreshLayout);
        long now = SystemClock.uptimeMillis();
        int y = 1000;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Down at y=1000, a move halfway, a move to 1000+dy, then up at the end point; all four
        // events share one timestamp and x=100.
        int[] ys = {y, y + dy / 2, y + dy, y + dy};
        for (int i = 0; i < 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], 100, ys[i], 0));
        }
    }

    private static int icon(View view) {
        // Robolectric's shadow gives the resource id the drawable was inflated from, which is
        // compared with R.drawable ids.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String date(Activity ac) {
        // The label that the detail screen puts before its date.
        return ac.getString(R.string.video_play_date);
    }

    /**
     * Formats in the JVM's default time zone, so day(t) reads the same calendar day that the
     * stored time was built from.
     */
    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(millis);
    }

    private static List<String> paths() {
        // The stored paths of the saved collection, in stored order, which is how the tests check
        // both membership and order.
        List<String> paths = new ArrayList<>();
        for (MyCollectBean bean : CollectStore.getCollectList()) {
            paths.add(bean.getPath());
        }
        return paths;
    }
}
