package com.dalnerio.core.manager;

import com.dalnerio.ad.InterstitialAd;
import com.dalnerio.ad.bean.InterstitialAdInfo;
import com.dalnerio.ad.listener.InterstitialAdListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands an ad, its material and listener to InterstitialActivity by ad key.
 */
public class InterstitialAdManager {
    private static final InterstitialAdManager instance = new InterstitialAdManager();
    private final Map<String, InterstitialAd> ads = new ConcurrentHashMap<>();
    private final Map<String, InterstitialAdInfo> adInfos = new ConcurrentHashMap<>();
    private final Map<String, InterstitialAdListener> listeners = new ConcurrentHashMap<>();

    public static InterstitialAdManager getInstance() {
        return instance;
    }

    public void put(String key, InterstitialAd ad, InterstitialAdInfo adInfo, InterstitialAdListener listener) {
        ads.put(key, ad);
        adInfos.put(key, adInfo);
        listeners.put(key, listener);
    }

    public InterstitialAdListener getAdListener(String key) {
        return key == null ? null : listeners.get(key);
    }

    public InterstitialAd getAd(String key) {
        return key == null ? null : ads.get(key);
    }

    public InterstitialAdInfo getAdInfo(String key) {
        return key == null ? null : adInfos.get(key);
    }

    /**
     * Removing an ad that was shown tells its listener the ad closed.
     */
    public void remove(String key) {
        if (key == null) {
            return;
        }
        ads.remove(key);
        InterstitialAdInfo adInfo = adInfos.remove(key);
        InterstitialAdListener listener = listeners.remove(key);
        if (listener != null) {
            listener.onAdClose(adInfo);
        }
    }
}
