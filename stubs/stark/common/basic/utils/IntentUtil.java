// Stand-in for the maker's framework class IntentUtil: opens the system share sheet for a text or
// a video.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class IntentUtil {

    private IntentUtil() {
    }

    /** Shares text as text/plain through the chooser. */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startChooser(context, intent);
    }

    /**
     * Shares a video as video/* through the chooser. path is a content:// URI, which is passed
     * with read permission granted, or a file path, which is passed as a file:// URI.
     */
    public static void shareVideo(Context context, String path) {
        Uri uri = Uri.parse(path);
        if (!UriUtil.isContentSchemeUri(uri)) {
            uri = Uri.fromFile(new File(path));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent);
    }

    private static void startChooser(Context context, Intent intent) {
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
