package callback;

/**
 * Set on CastManager.fragmentRef by the cast screen; the cast result tasks report to the fragment
 * it holds (a ProFragment) and drop their result while none is set.
 */
public class CastScreenListener {

    public final Object fragment;

    public CastScreenListener(Object fragment) {
        this.fragment = fragment;
    }
}
