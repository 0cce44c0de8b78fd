package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Picture pick adapter, built like ProPicAdapter with span value 126; only the provider argument
 * differs.
 */
public class SelPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelPicAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectMediaEntity>(126));
        // Argument 12 is unique among the adapters in this package.
        addItemProvider(new MultiTypeItemProvider(12));
    }

}
