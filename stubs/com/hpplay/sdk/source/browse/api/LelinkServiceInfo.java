// Stand-in for the Lelink cast SDK's receiver description: a device name and the connected flag the
// device list shows.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {

    private String name;
    private boolean connect;

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }
}
