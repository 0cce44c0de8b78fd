// Stand-in for the Lelink cast SDK entry point. There is no licence key and no cast receiver here:
// bindSdk always refuses, the device search returns the receivers registered with addReceiver, and
// played media is only recorded. Every result reaches its listener through a post to the main
// looper, never inside the call, and a call without a listener does nothing.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Browse codes (onBrowse), chosen to fit how the app reads them:
 * {@link #BROWSE_RESULT} 1 = the list holds the receivers found;
 * {@link #BROWSE_NOT_FOUND} 3 = the search ended with no receiver (the list is empty).
 *
 * <p>Connect codes: onConnect(info, {@link #CONNECT_SUCCESS}) for a registered receiver;
 * onDisconnect(info, {@link #CONNECT_FAILED}, {@link #CONNECT_FAILED_NOT_FOUND}) for any other;
 * disconnect of a connected receiver reports onDisconnect(info, {@link #DISCONNECTED}, 0).
 */
public class LelinkSourceSDK {

    public static final int BROWSE_RESULT = 1;
    public static final int BROWSE_NOT_FOUND = 3;

    public static final int CONNECT_SUCCESS = 1;
    public static final int CONNECT_FAILED = 212000;
    public static final int CONNECT_FAILED_NOT_FOUND = 212013;
    public static final int DISCONNECTED = 212012;

    /**
     * Receivers a device search finds. Starts empty; filled only by tests through addReceiver.
     */
    private static final List<LelinkServiceInfo> receivers = new ArrayList<>();

    private static LelinkPlayerInfo lastPlayerInfo;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LelinkServiceInfo> connected = new ArrayList<>();
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private Runnable pendingBrowse;

    /**
     * Registers a receiver that later searches find and connects accept.
     */
    public static synchronized void addReceiver(LelinkServiceInfo info) {
        receivers.add(info);
    }

    /**
     * Forgets every registered receiver and the last media sent.
     */
    public static synchronized void reset() {
        receivers.clear();
        lastPlayerInfo = null;
    }

    /**
     * The last media passed to startPlayMedia on any instance, or null.
     */
    public static synchronized LelinkPlayerInfo getLastPlayerInfo() {
        return lastPlayerInfo;
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        this.browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
    }

    /**
     * The app id is a licence key that cannot be checked here, so the answer is always false,
     * posted to the main looper.
     */
    public void bindSdk(Context context, String appId, String appSecret, final IBindSdkListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBindCallback(false);
            }
        });
    }

    /**
     * Reports the registered receivers with code 1, or an empty list with code 3 when there are
     * none. Each search describes them afresh, as a new discovery would, with no connected flag.
     */
    public void startBrowse() {
        final IBrowseListener listener = browseListener;
        if (listener == null) {
            return;
        }
        final List<LelinkServiceInfo> found = new ArrayList<>();
        synchronized (LelinkSourceSDK.class) {
            for (LelinkServiceInfo receiver : receivers) {
                found.add(new LelinkServiceInfo(receiver.getName()));
            }
        }
        stopBrowse();
        pendingBrowse = new Runnable() {
            @Override
            public void run() {
                pendingBrowse = null;
                listener.onBrowse(found.isEmpty() ? BROWSE_NOT_FOUND : BROWSE_RESULT, found);
            }
        };
        handler.post(pendingBrowse);
    }

    /**
     * Drops a search result that has not been delivered yet.
     */
    public void stopBrowse() {
        if (pendingBrowse != null) {
            handler.removeCallbacks(pendingBrowse);
            pendingBrowse = null;
        }
    }

    public void connect(final LelinkServiceInfo info) {
        final IConnectListener listener = connectListener;
        if (info == null || listener == null) {
            return;
        }
        if (isRegistered(info)) {
            if (!connected.contains(info)) {
                connected.add(info);
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnect(info, CONNECT_SUCCESS);
                }
            });
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDisconnect(info, CONNECT_FAILED, CONNECT_FAILED_NOT_FOUND);
                }
            });
        }
    }

    /**
     * Closes a connection made by connect; a receiver that is not connected is ignored.
     */
    public void disconnect(final LelinkServiceInfo info) {
        final IConnectListener listener = connectListener;
        if (info == null || !connected.remove(info) || listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDisconnect(info, DISCONNECTED, 0);
            }
        });
    }

    /**
     * There is no receiver to play on, so the media is only recorded for getLastPlayerInfo.
     */
    public void startPlayMedia(LelinkPlayerInfo info) {
        synchronized (LelinkSourceSDK.class) {
            lastPlayerInfo = info;
        }
    }

    /**
     * A receiver counts as registered when it is the same object as, or has the same non-null
     * name as, one added with addReceiver.
     */
    private static synchronized boolean isRegistered(LelinkServiceInfo info) {
        for (LelinkServiceInfo receiver : receivers) {
            if (receiver == info || (receiver.getName() != null && receiver.getName().equals(info.getName()))) {
                return true;
            }
        }
        return false;
    }
}
