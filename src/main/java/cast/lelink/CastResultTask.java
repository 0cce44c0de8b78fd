/*
 * Runnable posted by CastListener that applies a browse or connect result to the cast fragment on
 * the main thread. A successful browse fills the device adapter and flags the entry whose name
 * equals AppState.deviceName as connected. Browse failure codes show a toast instead. A connect
 * result maps its code to a status string, records or clears the connected device in AppState, and
 * toasts a combined message. Both paths do nothing when CastManager has no fragment attached.
 */
package cast.lelink;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import callback.CastScreenListener;
import flc.ast.R;
import flc.ast.fragment.ProFragment;
import state.AppState;

import java.util.List;

public final class CastResultTask implements Runnable {
    /**
     * Chosen by which constructor runs: 0 for a browse list, 1 for a single connected service.
     */
    public final int mode;
    public final IConnectListener listener;
    /**
     * A List of LelinkServiceInfo in mode 0, one LelinkServiceInfo in mode 1.
     */
    public final Object payload;
    public final int resultCode;

    /**
     * The two constructors differ only in argument order, (int, List) versus (LelinkServiceInfo,
     * int), which is what selects the mode.
     */
    public CastResultTask(CastListener listener, int resultCode, List payload) {
        this.mode = 0;
        this.listener = listener;
        this.resultCode = resultCode;
        this.payload = payload;
    }

    public CastResultTask(CastListener listener, LelinkServiceInfo payload, int resultCode) {
        this.mode = 1;
        this.listener = listener;
        this.payload = payload;
        this.resultCode = resultCode;
    }

    // mode 0 handles a browse result, mode 1 a connect result
    @Override // java.lang.Runnable
    public final void run() {
        // Index used only by the browse loop that marks the connected device.
        int i = 0;
        Object obj = this.payload;
        int resultCode = this.resultCode;
        IConnectListener iConnectListener = this.listener;
        switch (this.mode) {
            case 0:
                CastScreenListener castScreenListener = ((CastListener) iConnectListener).manager.fragmentRef;
                if (castScreenListener != null) {
                    ProFragment proFragment = (ProFragment) castScreenListener.fragment;
                    // The searching dialog is dismissed and the search flag cleared for every
                    // browse code, including codes that show no toast.
                    proFragment.dismissDialog();
                    ProFragment.setSearch(proFragment, false);
                    if (resultCode == 1) {
                        // Without an adapter the list is hidden and the empty hint shown instead
                        // of any devices.
                        if (ProFragment.getDeviceAdapter(proFragment) != null) {
                            proFragment.mDataBinding.searchHint.setVisibility(View.GONE);
                            proFragment.mDataBinding.deviceList.setVisibility(View.VISIBLE);
                            // The list is handed to the adapter first and entries are marked
                            // afterwards, so notifyDataSetChanged is needed to redraw the marks.
                            ProFragment.getDeviceAdapter(proFragment).setList((List) obj);
                            List list = (List) obj;
                            while (i < list.size()) {
                                // Exact string match: with deviceName "TV" and names "A", "TV",
                                // only the second entry is marked. After a disconnect deviceName
                                // is empty, so normally none match.
                                if (((LelinkServiceInfo) list.get(i)).getName().equals(AppState.deviceName)) {
                                    ((LelinkServiceInfo) list.get(i)).setConnect(true);
                                }
                                i++;
                            }
                            ProFragment.getDeviceAdapter(proFragment).notifyDataSetChanged();
                            return;
                        }
                        proFragment.mDataBinding.emptyHint.setVisibility(View.VISIBLE);
                        proFragment.mDataBinding.deviceList.setVisibility(View.GONE);
                    } else if (resultCode == 3) {
                        ToastUtils defaultToast = ToastUtils.getDefaultMaker();
                        String message;
                        try {
                            message = Utils.getApp().getString(R.string.cast_search_no_wifi);
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                            // If the resource lookup fails, the toast shows the numeric resource
                            // id as text rather than failing.
                            message = String.valueOf(R.string.cast_search_no_wifi);
                        }
                        ToastUtils.showLong(message);
                    } else if (resultCode == -1 || resultCode == -2) {
                        ToastUtils defaultToast = ToastUtils.getDefaultMaker();
                        String message;
                        try {
                            message = Utils.getApp().getString(R.string.cast_browse_failed);
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                            message = String.valueOf(R.string.cast_browse_failed);
                        }
                        ToastUtils.showLong(message);
                    }
                    return;
                }
                return;
            default:
                CastScreenListener castScreenListener2 = ((CastListener) iConnectListener).manager.fragmentRef;
                if (castScreenListener2 != null) {
                    ProFragment proFragment2 = (ProFragment) castScreenListener2.fragment;
                    // Starts as the unknown-status text and is replaced only for connect codes 1,
                    // 3 and 4. For example, code 4 gives the ended text and code 2 keeps unknown.
                    String string = proFragment2.getString(R.string.cast_connect_unknown);
                    if (resultCode != 1) {
                        if (resultCode != 3) {
                            if (resultCode == 4) {
                                string = proFragment2.getString(R.string.cast_connect_ended);
                            }
                        } else {
                            string = proFragment2.getString(R.string.cast_connect_waiting);
                        }
                    } else {
                        string = proFragment2.getString(R.string.cast_connect_success);
                    }
                    LelinkServiceInfo lelinkServiceInfo = (LelinkServiceInfo) obj;
                    // A non-empty service name counts as connected and becomes the name the browse
                    // loop matches. Otherwise the connection state is cleared.
                    if (lelinkServiceInfo.getName() != null && !TextUtils.isEmpty(lelinkServiceInfo.getName())) {
                        AppState.connected = true;
                        AppState.deviceName = lelinkServiceInfo.getName();
                    } else {
                        AppState.connected = false;
                        AppState.deviceName = "";
                    }
                    // The message is the device label, the service name, a joiner and the status
                    // text, concatenated in that order.
                    ToastUtils.showLong(proFragment2.getString(R.string.cast_device) + lelinkServiceInfo.getName() + proFragment2.getString(R.string.cast_connect_joiner) + string);
                    return;
                }
                return;
        }
    }
}
