/*
 * Builds a list adapter over AudioBean items from two providers registered in order: an
 * StkSingleSpanProvider given 82, then a MultiTypeItemProvider given 1.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class AudioRecordAdapter extends StkProviderMultiAdapter<AudioBean> {

    public AudioRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<AudioBean>(82));
        addItemProvider(new MultiTypeItemProvider(1));
    }

}
