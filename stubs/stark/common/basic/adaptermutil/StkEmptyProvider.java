// Stand-in for the maker's framework class StkEmptyProvider: a helper provider the adapters
// register before their row provider; like StkSingleSpanProvider it never serves a row here.
package stark.common.basic.adaptermutil;

/**
 * Registered under its own view type, which StkProviderMultiAdapter never hands out.
 */
public class StkEmptyProvider<T> extends StkSingleSpanProvider<T> {
    /** View type of this provider; distinct from the other providers' types. */
    public static final int VIEW_TYPE = -1002;

    public StkEmptyProvider(int value) {
        super(value);
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }
}
