/*
 * Builds a list adapter over SelectMediaEntity items with an StkSingleSpanProvider given 126, as
 * PicRecordAdapter does, followed by a MultiTypeItemProvider given 9 instead of 7.
 */
package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ProPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public ProPicAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectMediaEntity>(126));
        addItemProvider(new MultiTypeItemProvider(9));
    }

}
