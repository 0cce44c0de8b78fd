// Stand-in for the maker's framework class TimeUtil: formats a length in milliseconds as a clock
// text, by plain arithmetic so the time zone plays no part.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    private TimeUtil() {
    }

    /**
     * "mm:ss" for a length in ms; minutes are not wrapped at 60, e.g. 3,725,000 gives "62:05".
     * Negative lengths count as 0.
     */
    public static String getMmss(long ms) {
        long seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** "HH:mm:ss" for a length in ms, e.g. 3,725,000 gives "01:02:05". Negative lengths count as 0. */
    public static String getHHmmss(long ms) {
        long seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
