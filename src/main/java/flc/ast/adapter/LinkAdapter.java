/*
 * Builds a list adapter over plain String items by registering an StkEmptyProvider given 50 and
 * then a MultiTypeItemProvider given 5.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LinkAdapter extends StkProviderMultiAdapter<String> {

    public LinkAdapter() {
        addItemProvider(new StkEmptyProvider<String>(50));
        addItemProvider(new MultiTypeItemProvider(5));
    }

}
