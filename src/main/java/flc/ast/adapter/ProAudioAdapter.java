/*
 * Builds a list adapter over AudioBean items with the same first provider as AudioRecordAdapter
 * and SelAudioAdapter, an StkSingleSpanProvider given 82, followed by a MultiTypeItemProvider
 * given 8.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class ProAudioAdapter extends StkProviderMultiAdapter<AudioBean> {

    public ProAudioAdapter() {
        addItemProvider(new StkSingleSpanProvider<AudioBean>(82));
        addItemProvider(new MultiTypeItemProvider(8));
    }

}
