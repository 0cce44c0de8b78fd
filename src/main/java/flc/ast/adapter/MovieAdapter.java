/*
 * Builds a list adapter over StkResBean items from two providers registered in order: an
 * StkSingleSpanProvider given 126, then a MultiTypeItemProvider given 6.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class MovieAdapter extends StkProviderMultiAdapter<StkResBean> {

    public MovieAdapter() {
        addItemProvider(new StkSingleSpanProvider<StkResBean>(126));
        addItemProvider(new MultiTypeItemProvider(6));
    }

}
