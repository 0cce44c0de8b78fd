// Stand-in for the maker's framework class UriUtil: tells content:// URIs from file paths.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.net.Uri;

public class UriUtil {

    private UriUtil() {
    }

    /** True when uri has the content scheme; false for null and other schemes. */
    public static boolean isContentSchemeUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }
}
