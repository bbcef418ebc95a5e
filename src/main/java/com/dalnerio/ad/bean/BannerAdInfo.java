/*
 * Wraps the material a banner listener receives in onAdReceive.
 */
package com.dalnerio.ad.bean;

import com.dalnerio.ad.model.AdItem;

public class BannerAdInfo {
    private final AdItem adData;

    public BannerAdInfo(AdItem adData) {
        this.adData = adData;
    }

    public AdItem getAdData() {
        return adData;
    }
}
