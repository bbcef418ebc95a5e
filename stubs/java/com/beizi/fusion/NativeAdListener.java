// Stand-in for the Beizi ad SDK (com.beizi.fusion), an outside ad network: native (template) ad events.
package com.beizi.fusion;

import android.view.View;

public interface NativeAdListener {
    void onAdFailed(int errorCode);

    void onAdLoaded(View adView);

    void onAdShown();

    void onAdClosed();

    void onAdClosed(View adView);

    void onAdClick();
}
