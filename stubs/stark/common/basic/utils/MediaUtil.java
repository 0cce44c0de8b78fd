// Stand-in for the maker's framework class MediaUtil: reads a media file's duration with
// MediaMetadataRetriever.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

public class MediaUtil {

    private MediaUtil() {
    }

    /**
     * Duration in ms of the file path or content:// URI, or 0 when it cannot be read.
     */
    public static long getDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Uri uri = Uri.parse(path);
            if (UriUtil.isContentSchemeUri(uri)) {
                retriever.setDataSource(Utils.getApp(), uri);
            } else {
                retriever.setDataSource(path);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration.trim());
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing to do when releasing fails.
            }
        }
    }
}
