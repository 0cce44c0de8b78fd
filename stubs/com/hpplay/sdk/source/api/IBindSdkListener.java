// Stand-in for the Lelink cast SDK's bind callback: reports whether the app key was accepted.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {

    void onBindCallback(boolean success);
}
