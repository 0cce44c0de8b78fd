/*
 * Builds a list adapter over SelectMediaEntity items from an StkSingleSpanProvider given 70 and
 * then a MultiTypeItemProvider given 15, differing from ProVideoAdapter only in that second
 * number.
 */
package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoRecordAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public VideoRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<SelectMediaEntity>(70));
        addItemProvider(new MultiTypeItemProvider(15));
    }

}
