// Stand-in for the data binding runtime's ViewDataBinding: keeps the root view and schedules
// executeBindings when a generated binding asks for a rebind.
package androidx.databinding;

import android.os.Handler;
import android.view.View;

public abstract class ViewDataBinding {

    private final View mRoot;

    /**
     * True while a posted rebind has not run yet, so repeated requests post only once.
     */
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * bindingComponent is unused here; localFieldCount is the number of observed local fields,
     * none of which this stand-in tracks.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Posts executePendingBindings on the root view's handler; when the root has none (it is not
     * attached), the bindings run right away.
     */
    protected void requestRebind() {
        Handler handler = mRoot == null ? null : mRoot.getHandler();
        if (handler == null) {
            executeBindings();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        handler.post(mRebindRunnable);
    }

    /**
     * Runs executeBindings when something is pending.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected abstract void executeBindings();

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
