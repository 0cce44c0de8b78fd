/*
 * Runnable whose constructor selects one of three jobs. On a cast disconnect it clears the
 * connected-device state and toasts a reason chosen from the SDK's code and sub-code. For a
 * LinkConnection it temporarily renames the running thread while the connection handles a code
 * pair. For a ZoomAttacher it advances an OverScroller each run, shifts the attacher's matrix by
 * the movement since the previous step, and reposts itself for the next animation frame until the
 * scroller stops.
 */
package cast.lelink;

import android.content.Context;
import android.widget.OverScroller;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import callback.CastScreenListener;
import conn.ConnectionHolder;
import flc.ast.R;
import flc.ast.fragment.ProFragment;
import kotlin.jvm.internal.Intrinsics;
import link.LinkConnection;
import photo.ZoomAttacher;
import state.AppState;

public final class DisconnectTask implements Runnable {
    public final int mode;
    /**
     * The disconnect or handle code in modes 0 and 1. In mode 2 it is the scroller's previous X,
     * starting at 0 because that constructor leaves it unset.
     */
    public int code;
    /**
     * A LelinkServiceInfo in mode 0, the temporary thread name in mode 1, the OverScroller in mode
     * 2.
     */
    public final Object data;
    public final Object target;
    /**
     * The sub-code in modes 0 and 1. In mode 2 it is the scroller's previous Y, starting at 0.
     */
    public int subCode;

    public DisconnectTask(CastListener castListener, LelinkServiceInfo lelinkServiceInfo, int i, int i2) {
        this.mode = 0;
        this.target = castListener;
        this.data = lelinkServiceInfo;
        this.code = i;
        this.subCode = i2;
    }

    public DisconnectTask(String threadName, ConnectionHolder holder, int i, int i2) {
        this.mode = 1;
        this.data = threadName;
        this.target = holder;
        this.code = i;
        this.subCode = i2;
    }

    public DisconnectTask(ZoomAttacher attacher, Context context) {
        this.mode = 2;
        this.target = attacher;
        // A new OverScroller reports itself finished, so running this task does nothing until a
        // scroll has been started on it.
        this.data = new OverScroller(context);
    }

    // mode 0 reports a disconnect, mode 1 runs under a temporary thread name, mode 2 performs one fling step
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // The state is cleared whether or not a fragment is attached, so a later search
                // flags no device as connected.
                AppState.connected = false;
                AppState.deviceName = "";
                CastScreenListener castScreenListener = ((CastListener) this.target).manager.fragmentRef;
                if (castScreenListener != null) {
                    ProFragment proFragment = (ProFragment) castScreenListener.fragment;
                    // Default text used for any code other than 212012, 212000 and 212010.
                    String string = proFragment.getString(R.string.cast_disconnected) + ((LelinkServiceInfo) this.data).getName();
                    LelinkServiceInfo lelinkServiceInfo = (LelinkServiceInfo) this.data;
                    if (this.code == 212012) {
                        string = lelinkServiceInfo.getName() + proFragment.getString(R.string.cast_receiver_closed);
                    } else if (this.code == 212000) {
                        // Under code 212000 the sub-code picks refused, offline or timeout text,
                        // and any other sub-code falls back to the connect-failed text. For
                        // example, sub-code 212014 yields the name plus the offline text.
                        switch (this.subCode) {
                            case 212013:
                                string = lelinkServiceInfo.getName() + proFragment.getString(R.string.cast_connect_refused);
                                break;
                            case 212014:
                                string = lelinkServiceInfo.getName() + proFragment.getString(R.string.cast_receiver_offline);
                                break;
                            case 212015:
                                string = lelinkServiceInfo.getName() + proFragment.getString(R.string.cast_disconnect_timeout);
                                break;
                            default:
                                string = lelinkServiceInfo.getName() + proFragment.getString(R.string.cast_connect_failed);
                                break;
                        }
                    } else if (this.code == 212010) {
                        // Under code 212010 only sub-code 212018 gives the busy text; every other
                        // sub-code reports a lost connection.
                        if (this.subCode != 212018) {
                            string = lelinkServiceInfo.getName() + proFragment.getString(R.string.cast_connect_lost);
                        } else {
                            string = lelinkServiceInfo.getName() + proFragment.getString(R.string.cast_receiver_busy);
                        }
                    }
                    ToastUtils.showLong(string);
                    return;
                }
                return;
            case 1:
                Thread currentThread = Thread.currentThread();
                Intrinsics.checkNotNullExpressionValue(currentThread, "currentThread");
                // The old name is kept so the finally block can restore it even if handle throws.
                String name = currentThread.getName();
                currentThread.setName((String) this.data);
                try {
                    ((LinkConnection) ((ConnectionHolder) this.target).connection).handle(this.code, this.subCode, true);
                    return;
                } finally {
                    currentThread.setName(name);
                }
            default:
                OverScroller overScroller = (OverScroller) this.data;
                // A finished scroller ends the loop, because the task is not reposted.
                if (!overScroller.isFinished()) {
                    boolean computeScrollOffset = overScroller.computeScrollOffset();
                    ZoomAttacher attacher = (ZoomAttacher) this.target;
                    if (computeScrollOffset) {
                        int currX = overScroller.getCurrX();
                        int currY = overScroller.getCurrY();
                        // The translation is the previous position minus the current one. If the
                        // last X was 100 and currX is 140, the matrix moves by -40, and 140 is
                        // then stored for the next step.
                        attacher.matrix.postTranslate(this.code - currX, this.subCode - currY);
                        attacher.applyMatrix();
                        this.code = currX;
                        this.subCode = currY;
                        // Reposting on the view's next animation frame repeats this step until
                        // computeScrollOffset returns false.
                        attacher.view.postOnAnimation(this);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
