// Stand-in for the maker's framework class StkProviderMultiAdapter: a BRVAH provider adapter whose
// rows all go to the one row provider registered after the framework's helper providers.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Multi-provider adapter with a single row kind. The helper providers (StkSingleSpanProvider,
 * StkEmptyProvider) are registered but never given a row; every row gets the view type of the
 * last other provider added.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int rowViewType;

    public StkProviderMultiAdapter() {
        super();
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!(provider instanceof StkSingleSpanProvider)) {
            rowViewType = provider.getItemViewType();
        }
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return rowViewType;
    }
}
