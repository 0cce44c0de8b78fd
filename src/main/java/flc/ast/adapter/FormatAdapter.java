/*
 * Builds a list adapter over FormatBean items from two providers registered in order: an
 * StkEmptyProvider given 112, then a MultiTypeItemProvider given 4.
 */
package flc.ast.adapter;

import flc.ast.bean.FormatBean;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FormatAdapter extends StkProviderMultiAdapter<FormatBean> {

    public FormatAdapter() {
        addItemProvider(new StkEmptyProvider<FormatBean>(112));
        addItemProvider(new MultiTypeItemProvider(4));
    }

}
