// Stand-in for the Mintegral ad SDK (com.mbridge.msdk), an outside ad network: init result.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String msg);
}
