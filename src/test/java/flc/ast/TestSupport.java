package flc.ast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared test helpers: waiting for background work that reports on the main looper, reading the
 * latest toast, and a media store (authority "media") that holds the rows a test adds.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Runs the main looper until condition holds, failing after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The text of the latest toast (utilcode shows its message in a custom view).
     */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Registers the media store and returns it; rows live until the test ends.
     */
    public static FakeMediaStore mediaStore() {
        return Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    /**
     * A media store whose tables (images, video, audio) are lists of rows; files opened for
     * writing go to a folder of the test's own.
     */
    public static class FakeMediaStore extends ContentProvider {
        public final Map<String, List<ContentValues>> tables = new HashMap<>();
        public final Map<Long, File> files = new HashMap<>();
        private long nextId = 1;

        public Uri add(Uri table, ContentValues values) {
            return insert(table, values);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        private List<ContentValues> table(Uri uri) {
            String name = uri.getPathSegments().get(1);
            if (!tables.containsKey(name)) {
                tables.put(name, new ArrayList<>());
            }
            return tables.get(name);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : table(uri)) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = nextId++;
            ContentValues row = new ContentValues(values);
            row.put("_id", id);
            table(uri).add(row);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            long id = ContentUris.parseId(uri);
            return table(uri).removeIf(row -> row.getAsLong("_id") == id) ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            long id = ContentUris.parseId(uri);
            if (!files.containsKey(id)) {
                files.put(id, new File(getContext().getCacheDir(), "media-" + id));
            }
            return ParcelFileDescriptor.open(files.get(id), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
