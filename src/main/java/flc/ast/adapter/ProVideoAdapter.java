/*
 * Builds a list adapter over SelectMediaEntity items by registering an StkSingleSpanProvider given
 * 70, as VideoRecordAdapter also does, then a MultiTypeItemProvider given 10.
 */
package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ProVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public ProVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectMediaEntity>(70));
        addItemProvider(new MultiTypeItemProvider(10));
    }

}
