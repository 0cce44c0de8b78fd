package flc.ast.adapter;

import flc.ast.bean.MyVideoBean;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * List adapter for MyVideoBean; built like CollectAdapter with empty provider value 112.
 */
public class VideoAdapter extends StkProviderMultiAdapter<MyVideoBean> {

    public VideoAdapter() {
        addItemProvider(new StkEmptyProvider<MyVideoBean>(112));
        // Argument 14 is unique among the adapters in this package.
        addItemProvider(new MultiTypeItemProvider(14));
    }

}
