/*
 * Callback told when an interstitial closes, with the info it showed.
 */
package com.dalnerio.ad.listener;

import com.dalnerio.ad.bean.InterstitialAdInfo;

public interface InterstitialAdListener {
    void onAdClose(InterstitialAdInfo adInfo);
}
