/*
 * Builds a list adapter over SelectMediaEntity items by registering an StkSingleSpanProvider given
 * 126 and then a MultiTypeItemProvider given 7, the same pattern ProPicAdapter uses with 9.
 */
package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PicRecordAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public PicRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectMediaEntity>(126));
        addItemProvider(new MultiTypeItemProvider(7));
    }


}
