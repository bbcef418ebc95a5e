/*
 * Pairs one bid price with the ads offered at that price; both are set once in the constructor and
 * returned exactly as stored.
 */
package com.dalnerio.ad.model;

import java.util.List;

public class BidResult {

    /**
     * bidPrice 竞价的价格
     */
    private int bidPrice;
    /**
     * 广告
     */
    private List<AdItem> ads;

    public BidResult(int bidPrice, List<AdItem> ads) {
        this.bidPrice = bidPrice;
        this.ads = ads;
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public List<AdItem> getAds() {
        return ads;
    }
}
