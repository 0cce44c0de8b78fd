// Stand-in for the maker's media loader LocalMediaLoader: lists the device's pictures or videos
// through a MediaStore query.
package loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaLoader {
    /** Type argument of load for pictures. */
    public static final int TYPE_IMAGE = 1;
    /** Type argument of load for videos. */
    public static final int TYPE_VIDEO = 2;

    private LocalMediaLoader() {
    }

    /**
     * Queries MediaStore for pictures (type 1) or videos (type 2), newest first. Each entity's path
     * and uri are the item's content URI; videos also get their duration in ms. Any other type, or
     * a query that gives no cursor, returns an empty list.
     */
    public static List<SelectMediaEntity> load(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        Uri collection;
        String[] projection;
        if (type == TYPE_IMAGE) {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            projection = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME};
        } else if (type == TYPE_VIDEO) {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            projection = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.Video.VideoColumns.DURATION};
        } else {
            return list;
        }
        String sortOrder = MediaStore.MediaColumns.DATE_ADDED + " DESC";
        try (Cursor cursor = context.getContentResolver().query(collection, projection, null, null, sortOrder)) {
            if (cursor == null) {
                return list;
            }
            int idCol = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            int nameCol = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
            int durationCol = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
            while (cursor.moveToNext()) {
                String uri = ContentUris.withAppendedId(collection, cursor.getLong(idCol)).toString();
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setMediaName(nameCol >= 0 ? cursor.getString(nameCol) : null);
                entity.setPath(uri);
                entity.setUri(uri);
                if (type == TYPE_VIDEO && durationCol >= 0) {
                    entity.setDuration(cursor.getLong(durationCol));
                }
                list.add(entity);
            }
        }
        return list;
    }
}
