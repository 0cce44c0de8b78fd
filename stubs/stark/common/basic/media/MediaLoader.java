// Stand-in for the maker's framework class MediaLoader: lists the device's audio through a
// MediaStore query on the app context.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    private MediaLoader() {
    }

    /**
     * Queries MediaStore.Audio, newest first. The path is the file path from the DATA column so
     * MediaPlayer.setDataSource(String) can open it; without one it is the item's content URI.
     * Returns an empty list when the query gives no cursor.
     */
    @SuppressWarnings("deprecation")
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DURATION
        };
        String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";
        try (Cursor cursor = Utils.getApp().getContentResolver().query(collection, projection, null, null, sortOrder)) {
            if (cursor == null) {
                return list;
            }
            int idCol = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            int nameCol = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
            int dataCol = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            int sizeCol = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
            int durationCol = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idCol);
                String path = dataCol >= 0 ? cursor.getString(dataCol) : null;
                if (TextUtils.isEmpty(path)) {
                    path = ContentUris.withAppendedId(collection, id).toString();
                }
                AudioBean bean = new AudioBean();
                bean.setName(nameCol >= 0 ? cursor.getString(nameCol) : null);
                bean.setPath(path);
                bean.setSize(sizeCol >= 0 ? cursor.getLong(sizeCol) : 0);
                bean.setDuration(durationCol >= 0 ? cursor.getLong(durationCol) : 0);
                list.add(bean);
            }
        }
        return list;
    }
}
