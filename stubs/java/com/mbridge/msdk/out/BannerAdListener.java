// Stand-in for the Mintegral ad SDK (com.mbridge.msdk), an outside ad network: banner events.
package com.mbridge.msdk.out;

public interface BannerAdListener {
    void onLoadFailed(String msg);

    void onLoadSuccessed();

    void onLogImpression();

    void onClick();

    void onCloseBanner();
}
