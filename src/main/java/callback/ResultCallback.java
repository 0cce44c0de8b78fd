package callback;

/** Receives the outcome of an asynchronous request: success flag, message and result object. */
public interface ResultCallback {
    void onResult(boolean success, String message, Object obj);
}
