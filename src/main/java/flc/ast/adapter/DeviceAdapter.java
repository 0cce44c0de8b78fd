/*
 * Builds a list adapter over LelinkServiceInfo items from the browse API by registering an
 * StkSingleSpanProvider given 38, followed by a MultiTypeItemProvider given 3.
 */
package flc.ast.adapter;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import adapter.MultiTypeItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {

    public DeviceAdapter() {
        addItemProvider(new StkSingleSpanProvider<LelinkServiceInfo>(38));
        addItemProvider(new MultiTypeItemProvider(3));
    }

}
