// Stand-in for the maker's framework class StkSingleSpanProvider: a helper provider the adapters
// register before their row provider; it never serves a row here.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Registered under its own view type, which StkProviderMultiAdapter never hands out, so it does
 * not take the rows. The number the adapters pass has no use here.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    /** View type of this provider; distinct from the row providers' types. */
    public static final int VIEW_TYPE = -1001;

    public StkSingleSpanProvider(int value) {
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout: a bare view in case a holder is ever asked for.
        return new BaseViewHolder(new View(parent.getContext()));
    }

    @Override
    public void convert(BaseViewHolder holder, T item) {
    }
}
