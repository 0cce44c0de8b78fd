/*
 * Lazily created shared holder for the casting SDK object, the application context, the current
 * fragment callback and a main-thread handler. The listener tasks post to that handler. The
 * constructor registers two separate CastListener instances, one for browse results and one for
 * connections. Both point back to this manager, so tasks read fragmentRef from it.
 */
package cast.lelink;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import callback.CastScreenListener;

public final class CastManager {
    public static CastManager instance;
    public LelinkServiceInfo connectedService;
    public final Application application;
    /**
     * When this is null, every posted cast task skips its UI work.
     */
    public CastScreenListener fragmentRef;
    public final LelinkSourceSDK sdk;
    public static String appId = "YOUR_APP_ID";
    public static String appSecret = "YOUR_APP_SECRET";
    /**
     * Bound to the main looper, so tasks posted by CastListener can safely touch views and show
     * toasts.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean bindSuccess = false;

    public CastManager() {
        Application application = Utils.getApp();
        this.application = application;
        LelinkSourceSDK lelinkSourceSDK = new LelinkSourceSDK();
        this.sdk = lelinkSourceSDK;
        lelinkSourceSDK.setBrowseResultListener(new CastListener(this));
        lelinkSourceSDK.setConnectListener(new CastListener(this));
    }

    public static synchronized CastManager getInstance() {
        CastManager castManager;
        // The static synchronized method already holds this class lock, and the block re-enters
        // the same lock, so at most one manager is ever constructed.
        synchronized (CastManager.class) {
            if (instance == null) {
                instance = new CastManager();
            }
            castManager = instance;
        }
        return castManager;
    }
}
