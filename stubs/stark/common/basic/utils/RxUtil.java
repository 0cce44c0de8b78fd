// Stand-in for the maker's framework class RxUtil: runs a callback's work on the IO scheduler and
// hands its result to the main thread, with RxJava 3.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {
    private static final String TAG = "RxUtil";

    private RxUtil() {
    }

    /**
     * Calls callback.doBackground on Schedulers.io() and callback.accept on the main thread for
     * every value it emits. An error thrown by either is logged, not rethrown.
     */
    public static <T> Disposable create(Callback<T> callback) {
        return Observable.<T>create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, error -> Log.e(TAG, "background task failed", error));
    }

    /** Work split into a background part that emits values and a main-thread part that takes them. */
    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
