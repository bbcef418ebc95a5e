package com.dalnerio.ad.model;

/**
 * One ad position of the app config, keyed by its id in AdConfig.
 */
public class PosId {
    private final String posId;
    private final String adType;

    public PosId(String posId, String adType) {
        this.posId = posId;
        this.adType = adType;
    }

    public String getPosId() {
        return posId;
    }

    public String getAdType() {
        return adType;
    }
}
