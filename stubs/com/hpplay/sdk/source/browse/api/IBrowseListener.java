// Stand-in for the Lelink cast SDK's device search callback. The codes LelinkSourceSDK reports are
// listed there.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {

    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
