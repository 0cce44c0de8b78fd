/*
 * Builds a list adapter over MyCollectBean items by registering an StkEmptyProvider given 112 and
 * then a MultiTypeItemProvider given 2, in that order.
 */
package flc.ast.adapter;

import flc.ast.bean.MyCollectBean;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CollectAdapter extends StkProviderMultiAdapter<MyCollectBean> {

    public CollectAdapter() {
        addItemProvider(new StkEmptyProvider<MyCollectBean>(112));
        addItemProvider(new MultiTypeItemProvider(2));
    }

}
