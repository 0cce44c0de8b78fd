package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Video pick adapter, built like ProVideoAdapter with span value 70; only the provider argument
 * differs.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectMediaEntity>(70));
        // Argument 13 is unique among the adapters in this package.
        addItemProvider(new MultiTypeItemProvider(13));
    }

}
