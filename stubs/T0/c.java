// Stand-in for the pull-to-refresh library's classic header (obfuscated names kept): a
// RelativeLayout whose views and texts the app fills in after inflating the header layout into it.
package T0;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class c extends S0.ClassicsBase {

    /** Preference key for the last update time. */
    public String q = "LAST_UPDATE_TIME";
    /** Whether the update-time line is shown. */
    public boolean v = true;
    /** Update-time text. */
    public TextView s;
    /** Text while pulling down. */
    public String w;
    /** Text while loading. */
    public String y;
    /** Text when released past the header. */
    public String z;
    /** Text when the refresh finished. */
    public String A;
    /** Text for the secondary floor. */
    public String C;
    /** Text while refreshing. */
    public String x;
    /** Date pattern of the update-time text. */
    public String B;
    /** Format of the update-time text. */
    public SimpleDateFormat u;
    /** Store of the last update time, under key q. */
    public SharedPreferences t;

    public c(Context context) {
        super(context);
    }

    /**
     * Sets the accent color: the title and update-time texts and the default arrow and progress
     * drawables take it.
     */
    public c k(int color) {
        accent(color);
        if (s != null) {
            s.setTextColor(color & 0x00FFFFFF | 0xCC000000);
        }
        return this;
    }

    /**
     * Shows time as the last update with format u and stores it in t under key q when both are
     * set.
     */
    public c l(Date time) {
        if (s != null && u != null) {
            s.setText(u.format(time));
        }
        if (t != null && q != null && !isInEditMode()) {
            t.edit().putLong(q, time.getTime()).apply();
        }
        return this;
    }
}
