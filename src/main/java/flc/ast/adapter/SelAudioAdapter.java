/*
 * Builds a list adapter over AudioBean items from an StkSingleSpanProvider given 82 and then a
 * MultiTypeItemProvider given 11, differing from ProAudioAdapter only in that second number.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class SelAudioAdapter extends StkProviderMultiAdapter<AudioBean> {

    public SelAudioAdapter() {
        addItemProvider(new StkSingleSpanProvider<AudioBean>(82));
        addItemProvider(new MultiTypeItemProvider(11));
    }

}
