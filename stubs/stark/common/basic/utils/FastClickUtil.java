// Stand-in for the maker's framework class FastClickUtil: tells a repeated tap within a short
// interval from a real one.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    /** Taps closer than this to the last accepted tap count as fast clicks. */
    public static final long INTERVAL_MS = 500;

    /** elapsedRealtime of the last accepted tap; -1 before the first. */
    private static long lastClickTime = -1;

    private FastClickUtil() {
    }

    /**
     * True when called again within INTERVAL_MS of the last accepted call; otherwise records this
     * call as the accepted one and returns false.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
