/*
 * Receives the casting SDK's bind, browse and connect callbacks and updates state on the shared
 * CastManager. It then posts a Runnable to the manager's main-looper handler, so fragment and
 * toast work runs on the main thread. Bind results go to BindStateTask, browse and connect results
 * to CastResultTask, and disconnects to DisconnectTask.
 */
package cast.lelink;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public final class CastListener implements IBrowseListener, IConnectListener, IBindSdkListener {
    public final CastManager manager;

    public CastListener(CastManager castManager) {
        this.manager = castManager;
    }

    @Override // com.hpplay.sdk.source.api.IBindSdkListener
    public void onBindCallback(boolean z) {
        CastManager castManager = this.manager;
        // Written before posting, so the flag is already updated when the posted task runs.
        castManager.bindSuccess = z;
        castManager.handler.post(new BindStateTask(this, z));
    }

    @Override // com.hpplay.sdk.source.browse.api.IBrowseListener
    public void onBrowse(int i, List<LelinkServiceInfo> list) {
        this.manager.handler.post(new CastResultTask(this, i, list));
    }

    @Override // com.hpplay.sdk.source.api.IConnectListener
    public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
        CastManager castManager = this.manager;
        // Stored before the task is posted and kept until a disconnect callback sets it back to
        // null.
        castManager.connectedService = lelinkServiceInfo;
        castManager.handler.post(new CastResultTask(this, lelinkServiceInfo, i));
    }

    @Override // com.hpplay.sdk.source.api.IConnectListener
    public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int i, int i2) {
        CastManager castManager = this.manager;
        castManager.connectedService = null;
        castManager.handler.post(new DisconnectTask(this, lelinkServiceInfo, i, i2));
    }
}
