package com.dalnerio.ad;

import android.content.Context;

/**
 * Interstitial ad; shown by InterstitialActivity through InterstitialAdManager.
 */
public class InterstitialAd extends BaseAd {

    public InterstitialAd(Context context, String posId) {
        super(context, posId);
    }
}
