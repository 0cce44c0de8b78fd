// Stand-in for the maker's framework class EventStatProxy: the ad and statistics events, here
// plain no-ops.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Event slot 1 of a screen; does nothing and leaves the container as it is. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Event slot 5 of a screen; does nothing and leaves the container as it is. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
